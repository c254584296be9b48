/*
 * Shows links to the four pages named in kTargets, and passes PageServlet an empty id array.
 */
package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.PageContext;

//
// The Configure page links to the settings pages
//
public class Configure extends PageServlet
{
   private static final String[] kTargets = {"selectevents", "ConfigureShutdown", "ConfigureTurnOffUps", "AdvancedConfig"};

   public Configure()
   {
      super("Configure", new String[0]);
   }

   protected void addContents(PageContext aContext, Container aBody)
   {
      // kTargets fills both arrays, where LinkToGroups passes urls then names.
      aBody.add(links(kTargets, kTargets, null));
   }
}
