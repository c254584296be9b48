package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.arch.ObjectId;
import com.meldevo.m11.components.WebServer.WebServer;
import com.meldevo.m11.components.WebServer.Formatters.AccountLockOutFormatter;
import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.Input;
import com.meldevo.m11.components.WebServer.html.PageContext;
import com.meldevo.m11.components.WebServer.html.Paragraph;
import com.meldevo.m11.components.WebServer.html.Table;
import com.meldevo.m11.components.WebServer.html.TableRow;
import com.meldevo.m11.components.WebServer.html.Text;

import java.io.IOException;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

//
// The Login page logs a session in with the user name and password held in
// the object table. After three wrong pairs in a row the login is locked out
// until the server restarts
//
public class Login extends PageServlet
{
   private static final int kMaxFailures = 3;
   private static final String kUserName = "user";
   private static final String kPassword = "password";

   // The number of wrong pairs in a row; at kMaxFailures the login is locked out
   private int theFailureCount = 0;

   public Login()
   {
      super("Log in", new String[0]);
   }

   protected void doGet(HttpServletRequest aRequest, HttpServletResponse aResponse) throws IOException
   {
      writePage(createContext(aRequest, aResponse, false));
   }

//
// The doPost method marks the session logged in and sends it to the home
// page when the pair is right, and shows the form again when it is not
//
   protected void doPost(HttpServletRequest aRequest, HttpServletResponse aResponse) throws IOException
   {
      PageContext context = createContext(aRequest, aResponse, true);
      if (logIn(context, aRequest.getRemoteHost()))
      {
         aRequest.getSession().setAttribute(kLoggedIn, Boolean.TRUE);
         aResponse.sendRedirect("index.html");
      }
      else
         writePage(context);
   }

//
// The logIn method tells whether the posted pair is the one held. At the
// moment of locking out it adds the lock-out to the event log when that
// event is logged
//
   private synchronized boolean logIn(PageContext aContext, String aHost)
   {
      boolean rc = false;
      if (theFailureCount < kMaxFailures)
      {
         rc = valueOf(aContext, "Login.UserName").equals(aContext.getPostQueryValue(kUserName))
            && valueOf(aContext, "Login.Password").equals(aContext.getPostQueryValue(kPassword));
         theFailureCount = rc ? 0 : theFailureCount + 1;
         if ((theFailureCount == kMaxFailures) && Boolean.TRUE.equals(aContext.get(new ObjectId("Event.AccountLockOutEvent.Log"))))
         {
            ObjectId count = new ObjectId(EventLog.kCount);
            int n = ((Integer)aContext.get(count)).intValue() + 1;
            WebServer.getDataSource().add(new ObjectId("EventLog." + n), new Date(), new AccountLockOutFormatter(aHost));
            aContext.set(count, Integer.valueOf(n));
         }
      }
      return rc;
   }

//
// The addContents method adds the form, after the reason of a refused pair
//
   protected void addContents(PageContext aContext, Container aBody)
   {
      if (aContext.booleanValue(kPosted))
      {
         String reason = (theFailureCount < kMaxFailures) ? "Wrong user name or password" : "Too many wrong attempts: the login is locked out";
         aBody.add(new Paragraph(new Text(reason)));
      }
      Table fields = new Table();
      fields.add(new TableRow(new Text("User name"), new Input("text", kUserName, "")));
      fields.add(new TableRow(new Text("Password"), new Input("password", kPassword, "")));
      aBody.add(form("post", fields, "Log in"));
   }
}
