package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.components.WebServer.html.Frame;
import com.meldevo.m11.components.WebServer.html.Frameset;
import com.meldevo.m11.components.WebServer.html.PageContext;

//
// The Home page shows the menu on the left and the main page on the right
//
public class Home extends PageServlet
{
   public Home()
   {
      super("UPS monitoring agent", new String[0]);
   }

//
// The writePage method writes the frameset in place of a body
//
   protected void writePage(PageContext aContext)
   {
      Frameset frameset = new Frameset("200,*");
      frameset.add(new Frame("menu", "menu"));
      frameset.add(new Frame("main", "main"));
      aContext.writeHTML(frame(frameset));
   }
}
