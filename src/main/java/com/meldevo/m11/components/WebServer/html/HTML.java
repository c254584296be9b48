package com.meldevo.m11.components.WebServer.html;

/**
 * Each element renders itself into a StringBuffer that the caller appends to its own output.
 */
public interface HTML
{
  // The toHTML method creates any required HTML for this element
  //   aContext = The page context for this page
  // Returns the StringBuffer receiving the HTML
    public StringBuffer toHTML(PageContext aContext);
}
