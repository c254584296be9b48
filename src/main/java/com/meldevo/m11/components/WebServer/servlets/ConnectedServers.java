/*
 * Shows one list object as a table with a row per name; ConnectedUps reuses it by passing its own
 * title and list id.
 */
package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.PageContext;
import com.meldevo.m11.components.WebServer.html.Table;
import com.meldevo.m11.components.WebServer.html.TableRow;
import com.meldevo.m11.components.WebServer.html.Text;

//
// The ConnectedServers page shows a row for each name of the ConnectedServers list
//
public class ConnectedServers extends PageServlet
{
   public ConnectedServers()
   {
      this("Connected servers", "ConnectedServers");
   }

   /**
    * Lets a subclass choose the title and the single list id.
    */
   protected ConnectedServers(String aTitle, String aListId)
   {
      super(aTitle, new String[] {aListId});
   }

   protected void addContents(PageContext aContext, Container aBody)
   {
      Table table = new Table();
      // Index 0 is the sole id handed to PageServlet in the constructor.
      String[] names = split(aContext, getObjectIds(aContext)[0]);
      for (int i = 0; i < names.length; i++)
         table.add(new TableRow(new Text(names[i])));
      aBody.add(table);
   }
}
