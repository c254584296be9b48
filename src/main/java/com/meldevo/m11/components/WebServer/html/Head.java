package com.meldevo.m11.components.WebServer.html;

//
// The Head class creates the head of a page
//
public class Head extends HTMLTag
{
   public Head()
   {
      setTag("head");
   }
}
