package com.meldevo.m11.components.WebServer.html;

//
// The HTMLTagWithAlignBackgroundColorClassStyle extends the HTMLTagWithClassStyle
// adding an ALIGN option for this object and the background color
//
//
public class HTMLTagWithAlignBackgroundColorClassStyle extends HTMLTagWithBackgroundColorClassStyle
{
//
// The following member holds the ALIGN option
//
   public final static String kAlignOption = "align";
   
   /**
    * These values are conventions only. setAlignment accepts any string, and a later call replaces
    * the earlier value.
    */
   public final static String kLeft = "left";
   public final static String kCenter = "center";
   public final static String kRight = "right";       

//
// The setAlignment method sets the alignment for the object
//   aAlignment - The string to be used for the ALIGN option
//
   public void setAlignment(String aAlignment)
   {
      setOption(kAlignOption,aAlignment);
   }

}
