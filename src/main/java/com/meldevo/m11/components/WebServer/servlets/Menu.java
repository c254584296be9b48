package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.PageContext;

//
// The Menu page links to the pages, which open in the main frame
//
public class Menu extends PageServlet
{
   private static final String[] kTargets = {"main", "eventlog", "configure", "ConnectedServers", "ConnectedUps", "LinkToGroups", "debug_getset", "debug_log"};

   public Menu()
   {
      super("Menu", new String[0]);
   }

   protected void addContents(PageContext aContext, Container aBody)
   {
      aBody.add(links(kTargets, kTargets, "main"));
   }
}
