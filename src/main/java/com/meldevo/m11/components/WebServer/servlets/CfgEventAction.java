package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.PageContext;

//
// The CfgEventAction page turns the actions of the event named by event=X on or off
//
public class CfgEventAction extends PageServlet
{
   public CfgEventAction()
   {
      super("Event actions", new String[] {"Event.{0}.Log", "Event.{0}.NotifyUsers", "Event.{0}.Shutdown", "Event.{0}.RunCommandFile"});
   }

   protected void addContents(PageContext aContext, Container aBody)
   {
      aBody.add(form(aContext));
   }
}
