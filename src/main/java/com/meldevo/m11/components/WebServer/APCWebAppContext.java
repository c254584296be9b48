package com.meldevo.m11.components.WebServer;

import org.mortbay.jetty.webapp.WebAppContext;

//
// The APCWebAppContext is a WebAppContext that sends a request for a folder,
// such as "/", to the servlet mapped at its welcome file "/index.html"
//
public class APCWebAppContext extends WebAppContext
{
   public APCWebAppContext()
   {
      setWelcomeFiles(new String[] {"index.html"});
      getInitParams().put("org.mortbay.jetty.servlet.Default.welcomeServlets", "true");
   }
}
