package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.PageContext;

//
// The CfgRunCommandFile page sets whether the event named by event=X runs a command file, and which
//
public class CfgRunCommandFile extends PageServlet
{
   public CfgRunCommandFile()
   {
      super("Run a command file", new String[] {"Event.{0}.RunCommandFile", "Event.{0}.CommandFile"});
   }

   protected void addContents(PageContext aContext, Container aBody)
   {
      aBody.add(form(aContext));
   }
}
