/*
 * Splits each Groups entry into parallel name and url arrays for links.
 */
package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.PageContext;

//
// The LinkToGroups page links to each name=url of the Groups list
//
public class LinkToGroups extends PageServlet
{
   public LinkToGroups()
   {
      super("Groups", new String[0]);
   }

   protected void addContents(PageContext aContext, Container aBody)
   {
      String[] groups = split(aContext, "Groups");
      String[] names = new String[groups.length];
      String[] urls = new String[groups.length];
      for (int i = 0; i < groups.length; i++)
      {
         // Limit 2 keeps any later = inside the url; an entry without =, such as docs, gives one
         // element, used as both name and url.
         String[] pair = groups[i].split("=", 2);
         names[i] = pair[0];
         urls[i] = pair[pair.length - 1];
      }
      aBody.add(links(urls, names, null));
   }
}
