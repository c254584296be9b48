/*
 * Shows a table of one event's seven settings, then links to five action pages that carry the same
 * event on. The event comes from the event query value, which getObjectIds puts in place of each
 * {0}.
 */
package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.PageContext;

//
// The SingleSelectEvent page shows the settings of the event named by event=X
// and links to its action pages
//
public class SingleSelectEvent extends PageServlet
{
   private static final String[] kActions = {"cfgeventaction", "cfglogevent", "cfgnotifyusers", "cfgshutdown", "cfgruncmdfile"};

   public SingleSelectEvent()
   {
      // For example, event=OnBattery turns "Event.{0}.Log" into "Event.OnBattery.Log".
      super("Event", new String[] {"Event.{0}.Log", "Event.{0}.NotifyUsers", "Event.{0}.NotifyDelay", "Event.{0}.Shutdown",
         "Event.{0}.ShutdownDelay", "Event.{0}.RunCommandFile", "Event.{0}.CommandFile"});
   }

   protected void addContents(PageContext aContext, Container aBody)
   {
      aBody.add(table(aContext));
      String[] hrefs = new String[kActions.length];
      // Each link repeats the event, as in "cfgshutdown?event=OnBattery", so that the action page
      // can fill its own {0}.
      for (int i = 0; i < kActions.length; i++)
         hrefs[i] = kActions[i] + "?" + kEvent + "=" + aContext.getPostQueryValue(kEvent);
      aBody.add(links(hrefs, kActions, null));
   }
}
