package com.meldevo.m11.components.WebServer.html;

//
// The TableRow class creates a table row, one cell for each of its contents
//
public class TableRow extends HTMLTagWithAlignBackgroundColorClassStyle
{
   public TableRow(HTML... aCells)
   {
      setTag("tr");
      for (int i = 0; i < aCells.length; i++)
         add(new TableData(aCells[i]));
   }
}
