package com.meldevo.m11.components.WebServer.html;

//
// The HTMLTagWithAlignClassStyle extends the HTMLTagWithClassStyle
// adding an ALIGN option for this object
//
//
public class HTMLTagWithAlignClassStyle extends HTMLTagWithClassStyle
{
//
// The following member holds the ALIGN option
//
   public final static String kAlignOption = "align";
   
   /**
    * These values are not enforced. setAlignment stores any string and replaces a value set
    * earlier.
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
