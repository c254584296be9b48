package com.meldevo.m11.components.WebServer.html;

//
// The Frame class creates one named frame of a frameset
//
public class Frame extends HTMLTagWithClassStyle
{
   public Frame(String aSource, String aName)
   {
      setTag("frame");
      setOption("src", aSource);
      setOption("name", aName);
   }
}
