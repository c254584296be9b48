package com.meldevo.m11.components.WebServer.html;

//
// The Link class creates the link to a stylesheet
//
public class Link extends HTMLTagWithOptions
{
   public Link(String aHref)
   {
      setTag("link");
      setOption("rel", "stylesheet");
      setOption("href", aHref);
   }
}
