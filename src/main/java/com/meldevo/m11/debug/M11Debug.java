package com.meldevo.m11.debug;

import java.util.Vector;

//
// The M11Debug class writes the debug log: each line goes to standard error
// and is kept for the debug log page
//
public class M11Debug
{
   public static boolean Development = true;

   private static Vector theLines = new Vector();

//
// The log method writes the line and keeps it
//
   public static void log(String aLine)
   {
      System.err.println(aLine);
      theLines.addElement(aLine);
   }

//
// The getLines method gets the lines kept since the start, oldest first
//
   public static Object[] getLines()
   {
      return theLines.toArray();
   }
}
