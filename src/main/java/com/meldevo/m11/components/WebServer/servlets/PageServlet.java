package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.arch.ObjectId;
import com.meldevo.m11.components.WebServer.WebServer;
import com.meldevo.m11.components.WebServer.html.Anchor;
import com.meldevo.m11.components.WebServer.html.Body;
import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.Document;
import com.meldevo.m11.components.WebServer.html.Form;
import com.meldevo.m11.components.WebServer.html.HTML;
import com.meldevo.m11.components.WebServer.html.Head;
import com.meldevo.m11.components.WebServer.html.Heading;
import com.meldevo.m11.components.WebServer.html.Input;
import com.meldevo.m11.components.WebServer.html.Link;
import com.meldevo.m11.components.WebServer.html.PageContext;
import com.meldevo.m11.components.WebServer.html.Paragraph;
import com.meldevo.m11.components.WebServer.html.Table;
import com.meldevo.m11.components.WebServer.html.TableRow;
import com.meldevo.m11.components.WebServer.html.Text;
import com.meldevo.m11.components.WebServer.html.Title;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

//
// The PageServlet holds what every page shares: the login check, the page
// context built from the request, the page frame, and the table, form and
// links shapes. Each page names its title, its objects and its links
//
public abstract class PageServlet extends HttpServlet
{
   // The session attribute that marks a logged-in session
   protected static final String kLoggedIn = "LoggedIn";

   // The page context value that tells that the request is a POST
   protected static final String kPosted = "Posted";

   // The query parameter that names the event of the event pages
   protected static final String kEvent = "event";

   private String theTitle = null;

   // The ids of the page's objects; an event page has {0} in place of the event
   private String[] theObjectIds = null;

   protected PageServlet(String aTitle, String[] aObjectIds)
   {
      theTitle = aTitle;
      theObjectIds = aObjectIds;
   }

   protected void doGet(HttpServletRequest aRequest, HttpServletResponse aResponse) throws IOException
   {
      if (isLoggedIn(aRequest, aResponse))
         writePage(createContext(aRequest, aResponse, false));
   }

   protected void doPost(HttpServletRequest aRequest, HttpServletResponse aResponse) throws IOException
   {
      if (isLoggedIn(aRequest, aResponse))
         writePage(createContext(aRequest, aResponse, true));
   }

//
// The isLoggedIn method tells whether the session has logged in, and sends
// the request to the login page when it has not
//
   private static boolean isLoggedIn(HttpServletRequest aRequest, HttpServletResponse aResponse) throws IOException
   {
      boolean rc = (aRequest.getSession().getAttribute(kLoggedIn) != null);
      if (!rc)
         aResponse.sendRedirect("login");
      return rc;
   }

//
// The createContext method builds the page context from the request's locale
// and parameters, the response's writer and the object table
//
   protected static PageContext createContext(HttpServletRequest aRequest, HttpServletResponse aResponse, boolean aPosted) throws IOException
   {
      aResponse.setContentType("text/html");
      PageContext rc = new PageContext(aRequest.getLocale(), aResponse.getWriter(), new Hashtable(aRequest.getParameterMap()), WebServer.getDataSource());
      rc.setValue(kPosted, Boolean.valueOf(aPosted));
      return rc;
   }

//
// The writePage method writes the page frame with the heading and the
// page's own contents in its body
//
   protected void writePage(PageContext aContext)
   {
      Body body = new Body();
      body.add(new Heading(theTitle));
      addContents(aContext, body);
      aContext.writeHTML(frame(body));
   }

//
// The frame method gives the page frame: the head with the title and the
// stylesheet link, then the body
//
   protected HTML frame(HTML aBody)
   {
      Head head = new Head();
      head.add(new Title(theTitle));
      head.add(new Link("style.css"));
      Document rc = new Document();
      rc.add(head);
      rc.add(aBody);
      return rc;
   }

//
// The addContents method adds the page's own contents to its body: the table
// of its objects, unless the page adds others
//
   protected void addContents(PageContext aContext, Container aBody)
   {
      aBody.add(table(aContext));
   }

//
// The getObjectIds method gives the ids of the page's objects, with the event
// named by event=X in the query in place of {0}
//
   protected String[] getObjectIds(PageContext aContext)
   {
      String[] rc = new String[theObjectIds.length];
      for (int i = 0; i < rc.length; i++)
         rc[i] = MessageFormat.format(theObjectIds[i], aContext.getPostQueryValue(kEvent));
      return rc;
   }

//
// The textOf method gives the text of a value, empty for null
//
   protected static String textOf(Object aValue)
   {
      return (aValue == null) ? "" : aValue.toString();
   }

//
// The valueOf method gives the text of the object's value, empty when the
// object is unknown
//
   protected static String valueOf(PageContext aContext, String aObjectId)
   {
      return textOf(aContext.get(new ObjectId(aObjectId)));
   }

//
// The split method gives the names of a comma list object
//
   protected static String[] split(PageContext aContext, String aObjectId)
   {
      return valueOf(aContext, aObjectId).split(",");
   }

//
// The table method gives one row for each of the page's objects: its id and
// its value
//
   protected HTML table(PageContext aContext)
   {
      Table rc = new Table();
      String[] ids = getObjectIds(aContext);
      for (int i = 0; i < ids.length; i++)
         rc.add(new TableRow(new Text(ids[i]), new Text(valueOf(aContext, ids[i]))));
      return rc;
   }

//
// The form method sets each posted object of a POST and tells whether it was
// saved, then gives a text field for each of the page's objects, named by its
// id and showing the value now held
//
   protected HTML form(PageContext aContext)
   {
      Container rc = new Container();
      Table fields = new Table();
      String[] ids = getObjectIds(aContext);
      for (int i = 0; i < ids.length; i++)
      {
         if (aContext.booleanValue(kPosted) && aContext.hasPostQueryValue(ids[i]))
            rc.add(saved(ids[i], aContext.set(new ObjectId(ids[i]), aContext.getPostQueryValue(ids[i]))));
         fields.add(new TableRow(new Text(ids[i]), new Input("text", ids[i], valueOf(aContext, ids[i]))));
      }
      rc.add(form("post", fields, "Save"));
      return rc;
   }

//
// The form method gives a form of the fields and a submit button
//
   protected static HTML form(String aMethod, Table aFields, String aButton)
   {
      Form rc = new Form(aMethod);
      rc.add(aFields);
      rc.add(new Input("submit", "submit", aButton));
      return rc;
   }

//
// The saved method gives the line that tells whether the object was saved
//
   protected static HTML saved(String aObjectId, boolean aSaved)
   {
      return new Paragraph(new Text(aObjectId + (aSaved ? ": saved" : ": not saved")));
   }

//
// The links method gives a link on a line of its own for each target,
// opening in the named frame when one is given
//
   protected static HTML links(String[] aHrefs, String[] aTexts, String aFrame)
   {
      Container rc = new Container();
      for (int i = 0; i < aHrefs.length; i++)
      {
         Anchor anchor = new Anchor(aHrefs[i], aTexts[i]);
         if (aFrame != null)
            anchor.setTarget(aFrame);
         rc.add(new Paragraph(anchor));
      }
      return rc;
   }
}
