package com.meldevo.m11.debug;

import com.meldevo.m11.debug.util.StackTraceDebugModel;

//
// The DEBUG class traces to standard error and logs through M11Debug
//
public class DEBUG
{
   public static void Trace(String aMessage)
   {
      System.err.println(aMessage);
   }

//
// The Log method hands one line, the class and the message, to the debug log
//
   public static void Log(String aClass, String aMessage)
   {
      M11Debug.log(aClass + ": " + aMessage);
   }

//
// The Log method hands one line, the class, the message and the stack trace,
// to the debug log
//
   public static void Log(String aClass, String aMessage, StackTraceDebugModel aModel)
   {
      Log(aClass, aMessage + " " + aModel.getStackTrace());
   }
}
