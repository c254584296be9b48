package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.PageContext;

//
// The CfgShutdown page sets whether and when the event named by event=X shuts down
//
public class CfgShutdown extends PageServlet
{
   public CfgShutdown()
   {
      super("Shut down on the event", new String[] {"Event.{0}.Shutdown", "Event.{0}.ShutdownDelay"});
   }

   protected void addContents(PageContext aContext, Container aBody)
   {
      aBody.add(form(aContext));
   }
}
