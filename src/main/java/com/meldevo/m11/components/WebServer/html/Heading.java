package com.meldevo.m11.components.WebServer.html;

//
// The Heading class creates the heading of a page
//
public class Heading extends HTMLTagWithAlignClassStyle
{
   public Heading(String aText)
   {
      setTag("h1");
      add(new Text(aText));
   }
}
