package com.meldevo.m11.components.WebServer.html;

//
// The Html class creates the HTML element of a page
//
public class Html extends HTMLTag
{
   public Html()
   {
      setTag("html");
   }
}
