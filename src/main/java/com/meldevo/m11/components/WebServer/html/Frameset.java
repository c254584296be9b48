package com.meldevo.m11.components.WebServer.html;

//
// The Frameset class creates a set of frames side by side
//
public class Frameset extends HTMLTagWithClassStyle
{
   public Frameset(String aColumns)
   {
      setTag("frameset");
      setOption("cols", aColumns);
   }
}
