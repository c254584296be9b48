package com.meldevo.m11.components.WebServer.html;

//
// The Table class creates a table; its border shows while loud tables are enabled
//
public class Table extends HTMLTagWithAlignBackgroundColorClassStyle
{
   public Table()
   {
      setTag("table");
      setOption("border", HTMLDebug.IsLoudTablesEnabled() ? "1" : "0");
   }
}
