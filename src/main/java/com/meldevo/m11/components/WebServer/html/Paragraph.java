package com.meldevo.m11.components.WebServer.html;

//
// The Paragraph class creates a paragraph
//
public class Paragraph extends HTMLTagWithAlignClassStyle
{
   public Paragraph(HTML aContents)
   {
      setTag("p");
      add(aContents);
   }
}
