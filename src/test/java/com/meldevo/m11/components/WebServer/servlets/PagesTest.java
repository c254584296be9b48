/*
 * Drives the pages through TestClient against one server. Covers the login redirect and refusal,
 * menu, main, configure, the settings and event forms, connected servers, debug get and set, and
 * the debug log.
 */
package com.meldevo.m11.components.WebServer.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class PagesTest
{
   /**
    * Each test gets a new instance and so a new client with no cookie; tests that need a session
    * call logIn themselves.
    */
   private TestClient theClient = new TestClient();

   @BeforeClass
   public static void start() throws Exception
   {
      TestClient.start("");
   }

   private void assertHas(String aPage, String... aParts)
   {
      for (int i = 0; i < aParts.length; i++)
         assertTrue(aParts[i] + " in " + aPage, aPage.contains(aParts[i]));
   }

   @Test
   public void testPageBeforeLoginRedirects() throws Exception
   {
      theClient.request("main", null);
      assertEquals(302, theClient.theStatus);
      // A page asked for before login is sent to login by PageServlet's isLoggedIn.
      assertEquals(TestClient.kAddress + "login", theClient.theLocation);
   }

   @Test
   public void testRefusedPair() throws Exception
   {
      // An empty user name is refused, and the later 302 shows the session stayed logged out.
      assertHas(theClient.request("login", "user=&password=letmein"), "Wrong user name or password");
      theClient.request("main", null);
      assertEquals(302, theClient.theStatus);
   }

   @Test
   public void testLogInAndMainPages() throws Exception
   {
      theClient.logIn();
      // A good login answers with a redirect to index.html.
      assertEquals(TestClient.kAddress + "index.html", theClient.theLocation);
      assertHas(theClient.request("menu", null), "<a href=\"debug_log\" target=\"main\">", "<a href=\"ConnectedUps\" target=\"main\">");
      // The table method writes one id cell and one value cell per object, here from the starting
      // data.
      assertHas(theClient.request("main", null), "<td>Ups.Status</td><td>On line</td>", "<td>Ups.BatteryCapacity</td><td>100</td>");
      assertHas(theClient.request("configure", null), "<a href=\"selectevents\">", "<a href=\"AdvancedConfig\">");
   }

   // A value is saved and shown after; a value of another type is not saved and the value held stays
   @Test
   public void testSettingsForm() throws Exception
   {
      theClient.logIn();
      // form sets each posted id on its own, so Shutdown.Delay is saved even though
      // Shutdown.OnBatteryTime is refused.
      assertHas(theClient.request("ConfigureShutdown", "Shutdown.Delay=99&Shutdown.OnBatteryTime=abc"),
         "Shutdown.Delay: saved", "Shutdown.OnBatteryTime: not saved");
      // A later GET shows the saved 99 and the unchanged 300 as input values.
      assertHas(theClient.request("ConfigureShutdown", null), "value=\"99\"", "value=\"300\"");
   }

   @Test
   public void testEventActionPages() throws Exception
   {
      theClient.logIn();
      assertHas(theClient.request("cfgnotifyusers?event=OnBattery", "Event.OnBattery.NotifyDelay=30"), "Event.OnBattery.NotifyDelay: saved");
      assertHas(theClient.request("sse?event=OnBattery", null), "<td>Event.OnBattery.NotifyDelay</td><td>30</td>", "<a href=\"cfgruncmdfile?event=OnBattery\">");
      // The event Nope fills {0} to form Event.Nope.Log, an id the data source does not hold, so
      // set gives false; the page still answers 200.
      assertHas(theClient.request("cfglogevent?event=Nope", "Event.Nope.Log=false"), "Event.Nope.Log: not saved");
      assertEquals(200, theClient.theStatus);
   }

   @Test
   public void testConnectedServers() throws Exception
   {
      theClient.logIn();
      assertHas(theClient.request("ConnectedServers", null), "<tr><td>fileserver</td></tr><tr><td>mailserver</td></tr>");
   }

   @Test
   public void testDebugGetSet() throws Exception
   {
      theClient.logIn();
      assertHas(theClient.request("debug_getset", "id=Ups.Status&value=On battery"), "Ups.Status: saved");
      assertHas(theClient.request("debug_getset?id=Ups.Status", null), "<td>Value</td><td>On battery</td>");
      // "abc" is refused for Ups.BatteryCapacity, and the page says so instead of failing.
      assertHas(theClient.request("debug_getset", "id=Ups.BatteryCapacity&value=abc"), "Ups.BatteryCapacity: not saved");
   }

   @Test
   public void testDebugLogAfterUnknownId() throws Exception
   {
      theClient.logIn();
      theClient.request("debug_getset?id=No.Such", null);
      String log = theClient.request("debug_log", null);
      // M11Debug keeps lines oldest first, so the start line must come before the line logged for
      // the unknown id.
      assertTrue(log, log.indexOf("<p>Start web server</p>") < log.indexOf("getObject: InvalidObjectIdException - No.Such"));
   }
}
