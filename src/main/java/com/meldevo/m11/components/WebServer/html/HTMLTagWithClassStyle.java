package com.meldevo.m11.components.WebServer.html;

//
// The HTMLTagWithClassStyle extends the HTMLTagWithOptions
// which include the CLASS and STYLE options commonly available
// in all html tags
//

public class HTMLTagWithClassStyle extends HTMLTagWithOptions
{
//
// The following members hold the CLASS and STYLE options
//
   public final static String kClassOption = "class";
   public final static String kStyleOption = "style";

//
// The setClass method sets the CLASS option for this
//   aClass - The string used for the CLASS option
//
   public void setClass(String aClass)
   {
      // Each call replaces the earlier CLASS value rather than adding to it, so several classes
      // must be passed together in one space-separated string.
      setOption(kClassOption,aClass);
   }
   
//
// The setStyle method sets the STYLE option for the object
//   aStyle - The string used for the STYLE option
//
    public void setStyle(String aStyle)
   {
      setOption(kStyleOption,aStyle);
   }
}
