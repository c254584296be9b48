package com.meldevo.m11.components.WebServer.html;

//
// The Input class creates a field or button of a form
//
public class Input extends HTMLTagWithClassStyle
{
   public Input(String aType, String aName, String aValue)
   {
      setTag("input");
      setOption("type", aType);
      setOption("name", aName);
      setOption("value", aValue);
   }
}
