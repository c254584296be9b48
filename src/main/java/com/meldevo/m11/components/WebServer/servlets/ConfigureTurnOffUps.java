package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.PageContext;

//
// The ConfigureTurnOffUps page sets whether and when the UPS is turned off
//
public class ConfigureTurnOffUps extends PageServlet
{
   public ConfigureTurnOffUps()
   {
      super("Turn off the UPS", new String[] {"TurnOffUps.Enabled", "TurnOffUps.Delay"});
   }

   protected void addContents(PageContext aContext, Container aBody)
   {
      aBody.add(form(aContext));
   }
}
