package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.PageContext;

//
// The AdvancedConfig page sets the UPS's sensitivity and high transfer voltage
//
public class AdvancedConfig extends PageServlet
{
   public AdvancedConfig()
   {
      super("Advanced UPS settings", new String[] {"Ups.Sensitivity", "Ups.HighTransferVoltage"});
   }

   protected void addContents(PageContext aContext, Container aBody)
   {
      aBody.add(form(aContext));
   }
}
