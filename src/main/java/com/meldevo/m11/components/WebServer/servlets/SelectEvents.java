package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.PageContext;

//
// The SelectEvents page links to the page of each event of the Events list
//
public class SelectEvents extends PageServlet
{
   public SelectEvents()
   {
      super("Events", new String[0]);
   }

   protected void addContents(PageContext aContext, Container aBody)
   {
      String[] names = split(aContext, "Events");
      String[] hrefs = new String[names.length];
      for (int i = 0; i < names.length; i++)
         hrefs[i] = "sse?" + kEvent + "=" + names[i];
      aBody.add(links(hrefs, names, null));
   }
}
