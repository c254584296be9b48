/*
 * Hands PageServlet the two ids Shutdown.Delay and Shutdown.OnBatteryTime and fills the body with
 * form(aContext), as the other settings pages do.
 */
package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.PageContext;

//
// The ConfigureShutdown page sets the shutdown delays
//
public class ConfigureShutdown extends PageServlet
{
   public ConfigureShutdown()
   {
      super("Shutdown", new String[] {"Shutdown.Delay", "Shutdown.OnBatteryTime"});
   }

   protected void addContents(PageContext aContext, Container aBody)
   {
      aBody.add(form(aContext));
   }
}
