/*
 * After three wrong passwords, logins from that host are refused even with the right pair. The
 * lock-out is recorded as event log entry 1 with host 127.0.0.1.
 */
package com.meldevo.m11.components.WebServer.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class LockOutTest
{
   private static final String kText = "Login locked out after three failed attempts from host 127.0.0.1";

   /**
    * This session logs in before the lock-out, so it can still read pages afterwards.
    */
   private static TestClient theUser = new TestClient();

   // One session logs in, then another gives three wrong pairs
   @BeforeClass
   public static void start() throws Exception
   {
      TestClient.start("");
      theUser.logIn();
      TestClient intruder = new TestClient();
      intruder.request("login", "user=admin&password=1");
      intruder.request("login", "user=admin&password=2");
      // The third wrong pair is the one that triggers the lock-out message.
      assertTrue(intruder.request("login", "user=admin&password=3").contains("locked out"));
   }

   @Test
   public void testRightPairRefusedWhenLockedOut() throws Exception
   {
      TestClient client = new TestClient();
      assertTrue(client.logIn().contains("locked out"));
      assertEquals(200, client.theStatus);
      // debug_getset shows EventLog.1's formatted text in its Text row.
      assertTrue(theUser.request("debug_getset?id=EventLog.1", null).contains("<td>Text</td><td>" + kText + "</td>"));
   }

   @Test
   public void testEventLogAndDetails() throws Exception
   {
      String row = "<a href=\"DisplayEventDetails?event=1\">1</a></td><td>";
      String page = theUser.request("eventlog", null);
      assertTrue(page, page.contains(row) && page.contains(kText));
      assertTrue(page, theUser.request("DisplayEventDetails?event=1", null).contains(kText));
      // Only one lock-out was recorded, so event 2 gives the "No such event" text.
      assertTrue(theUser.request("DisplayEventDetails?event=2", null).contains("No such event"));
   }
}
