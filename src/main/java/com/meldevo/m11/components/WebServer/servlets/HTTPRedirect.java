package com.meldevo.m11.components.WebServer.servlets;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

//
// The HTTPRedirect servlet sends every request on the HTTP port to the same
// path and query at the HTTPS address
//
public class HTTPRedirect extends HttpServlet
{
   private String theHTTPSServerAddress = null;

   public HTTPRedirect(String aHTTPSServerAddress)
   {
      theHTTPSServerAddress = aHTTPSServerAddress;
   }

   protected void service(HttpServletRequest aRequest, HttpServletResponse aResponse) throws IOException
   {
      String query = aRequest.getQueryString();
      aResponse.sendRedirect(theHTTPSServerAddress + aRequest.getRequestURI() + ((query == null) ? "" : "?" + query));
   }
}
