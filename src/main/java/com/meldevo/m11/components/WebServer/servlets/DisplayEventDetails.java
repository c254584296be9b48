/*
 * Shows the event log row for the number in the event parameter, using EventLog.row, or a notice
 * when that event has no object.
 */
package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.arch.ObjectId;
import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.PageContext;
import com.meldevo.m11.components.WebServer.html.Paragraph;
import com.meldevo.m11.components.WebServer.html.Table;
import com.meldevo.m11.components.WebServer.html.Text;

//
// The DisplayEventDetails page shows the logged event numbered by event=n
//
public class DisplayEventDetails extends PageServlet
{
   public DisplayEventDetails()
   {
      super("Event details", new String[0]);
   }

   protected void addContents(PageContext aContext, Container aBody)
   {
      String number = aContext.getPostQueryValue(kEvent);
      // The number is used as text, unchecked; only a null from get for EventLog.<number> selects
      // the notice.
      if (aContext.get(new ObjectId("EventLog." + number)) == null)
         aBody.add(new Paragraph(new Text("No such event")));
      else
      {
         Table table = new Table();
         table.add(EventLog.row(aContext, number));
         aBody.add(table);
      }
   }
}
