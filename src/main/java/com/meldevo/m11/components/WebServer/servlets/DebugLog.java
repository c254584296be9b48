package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.PageContext;
import com.meldevo.m11.components.WebServer.html.Paragraph;
import com.meldevo.m11.components.WebServer.html.Text;
import com.meldevo.m11.debug.M11Debug;

//
// The DebugLog page shows the lines of the debug log since the start, oldest first
//
public class DebugLog extends PageServlet
{
   public DebugLog()
   {
      super("Debug log", new String[0]);
   }

   protected void addContents(PageContext aContext, Container aBody)
   {
      Object[] lines = M11Debug.getLines();
      for (int i = 0; i < lines.length; i++)
         aBody.add(new Paragraph(new Text((String)lines[i])));
   }
}
