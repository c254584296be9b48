package com.meldevo.m11.debug.util;

import java.io.PrintWriter;
import java.io.StringWriter;

//
// The StackTraceDebugModel holds the stack trace of an exception as text
//
public class StackTraceDebugModel
{
   private String theStackTrace = null;

   public StackTraceDebugModel(Throwable aThrowable)
   {
      StringWriter text = new StringWriter();
      aThrowable.printStackTrace(new PrintWriter(text));
      theStackTrace = text.toString();
   }

   public String getStackTrace()
   {
      return theStackTrace;
   }
}
