package com.meldevo.m11.components.WebServer.html;

//
// The TableData class creates a table cell
//
public class TableData extends HTMLTagWithAlignBackgroundColorClassStyle
{
   public TableData(HTML aContents)
   {
      setTag("td");
      add(aContents);
   }
}
