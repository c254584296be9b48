package com.meldevo.m11.components.WebServer.html;

//
// The Anchor class creates a link
//
public class Anchor extends HTMLTagWithClassStyle
{
   public Anchor(String aHref, String aText)
   {
      setTag("a");
      setOption("href", aHref);
      add(new Text(aText));
   }

//
// The setTarget method names the frame that the link opens in
//
   public void setTarget(String aFrame)
   {
      setOption("target", aFrame);
   }
}
