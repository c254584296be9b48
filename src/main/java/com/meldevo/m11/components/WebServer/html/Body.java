package com.meldevo.m11.components.WebServer.html;

//
// The Body class creates the body of a page
//
public class Body extends HTMLTagWithBackgroundColorClassStyle
{
   public Body()
   {
      setTag("body");
   }
}
