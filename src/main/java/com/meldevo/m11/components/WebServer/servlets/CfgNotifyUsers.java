package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.PageContext;

//
// The CfgNotifyUsers page sets whether and when users are notified of the event named by event=X
//
public class CfgNotifyUsers extends PageServlet
{
   public CfgNotifyUsers()
   {
      super("Notify users", new String[] {"Event.{0}.NotifyUsers", "Event.{0}.NotifyDelay"});
   }

   protected void addContents(PageContext aContext, Container aBody)
   {
      aBody.add(form(aContext));
   }
}
