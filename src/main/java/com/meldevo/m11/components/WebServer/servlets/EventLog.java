package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.arch.ObjectId;
import com.meldevo.m11.components.WebServer.html.Anchor;
import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.PageContext;
import com.meldevo.m11.components.WebServer.html.Table;
import com.meldevo.m11.components.WebServer.html.TableRow;
import com.meldevo.m11.components.WebServer.html.Text;

//
// The EventLog page shows the logged events, newest first
//
public class EventLog extends PageServlet
{
   // The number of events logged; event n is the object EventLog.n
   static final String kCount = "EventLog.Count";

   public EventLog()
   {
      super("Event log", new String[0]);
   }

   protected void addContents(PageContext aContext, Container aBody)
   {
      Table table = new Table();
      for (int n = ((Integer)aContext.get(new ObjectId(kCount))).intValue(); n > 0; n--)
         table.add(row(aContext, String.valueOf(n)));
      aBody.add(table);
   }

//
// The row method gives the row of event n: its number, linked to its details,
// its time and its text
//
   static TableRow row(PageContext aContext, String aNumber)
   {
      String id = "EventLog." + aNumber;
      return new TableRow(new Anchor("DisplayEventDetails?" + kEvent + "=" + aNumber, aNumber),
         new Text(valueOf(aContext, id)), new Text(textOf(aContext.format(new ObjectId(id)))));
   }
}
