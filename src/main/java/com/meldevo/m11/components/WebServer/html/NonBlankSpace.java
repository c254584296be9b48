package com.meldevo.m11.components.WebServer.html;

//
// The NonBlankSpace object creates the HTML for an
// NBSP in the generated HTML
//
//
public class NonBlankSpace implements HTML
{

//
// The toHTML method creates the HTML for a non-blank space
//
   public StringBuffer toHTML(PageContext aContext)
   {
      // A new buffer is returned on every call, so callers may append to it.
      return new StringBuffer("&nbsp;");
   }

}
