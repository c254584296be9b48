package com.meldevo.m11.components.WebServer.html;

//
// The Title class creates the title of a page
//
public class Title extends HTMLTag
{
   public Title(String aTitle)
   {
      setTag("title");
      add(new Text(aTitle));
   }
}
