package com.meldevo.m11.components.WebServer.html;

//
// The Document class creates the html element of a page, which holds its head
// and its body
//
public class Document extends HTMLTag
{
   public Document()
   {
      setTag("html");
   }
}
