package com.meldevo.m11.components.WebServer.html;

//
// The Form class creates a form that sends its fields to the page's own address
//
public class Form extends HTMLTagWithClassStyle
{
   public Form(String aMethod)
   {
      setTag("form");
      setOption("method", aMethod);
   }
}
