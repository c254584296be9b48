package com.meldevo.m11.components.WebServer;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.http.HttpServletRequest;

import org.mortbay.jetty.AbstractGenerator;
import org.mortbay.jetty.handler.ErrorHandler;

//
// The APCErrorHandler writes an error page that holds only the status code
// and its message, the standard reason when the error gives none
//
public class APCErrorHandler extends ErrorHandler
{
   protected void writeErrorPage(HttpServletRequest aRequest, Writer aWriter, int aCode, String aMessage, boolean aShowStacks) throws IOException
   {
      String text = aCode + " " + ((aMessage == null) ? AbstractGenerator.getReason(aCode) : aMessage);
      aWriter.write("<html><head><title>" + text + "</title></head><body><h1>" + text + "</h1></body></html>");
   }
}
