package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.PageContext;

//
// The CfgLogEvent page sets whether the event named by event=X is logged
//
public class CfgLogEvent extends PageServlet
{
   public CfgLogEvent()
   {
      super("Log the event", new String[] {"Event.{0}.Log"});
   }

   protected void addContents(PageContext aContext, Container aBody)
   {
      aBody.add(form(aContext));
   }
}
