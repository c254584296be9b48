package com.meldevo.m11.components.WebServer.html;

//
// The HTMLTagWithBackgroundColorClassStyle extends the HTMLTagWithClassStyle
// adding a background color option for this object
//
public class HTMLTagWithBackgroundColorClassStyle extends HTMLTagWithClassStyle
{
//
// The following member holds the background color
// option
//
   public final static String kBackgroundColorOption = "bgcolor";

//
// The setBackgroundColor method sets the background color
// for the object
//   aColor - The background color for this object
//
   public void setBackgroundColor(String aColor)
   {
      // A later call replaces the earlier color. The value is written unchanged apart from
      // escaping double quotes.
      setOption(kBackgroundColorOption,aColor);
   }

}
