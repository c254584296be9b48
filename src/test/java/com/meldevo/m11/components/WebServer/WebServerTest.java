/*
 * Starts one server with default settings for all the tests. Checks the home frameset, the
 * stylesheet, the error page, and that a WebServerThread started on its own stops after terminate.
 */
package com.meldevo.m11.components.WebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meldevo.m11.components.WebServer.servlets.TestClient;

import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

public class WebServerTest
{
   @BeforeClass
   public static void start() throws Exception
   {
      TestClient.start("");
   }

   // "/" reaches the home page through its welcome file once logged in; style.css is served from webroot
   @Test
   public void testServesHomeAndStyle() throws Exception
   {
      TestClient client = new TestClient();
      client.logIn();
      String page = client.request("", null);
      assertEquals(200, client.theStatus);
      assertTrue(page, page.contains("<frameset") && page.contains("src=\"menu\"") && page.contains("src=\"main\""));
      assertTrue(client.request("style.css", null).contains("font-family"));
   }

   @Test
   public void testErrorPage() throws Exception
   {
      TestClient client = new TestClient();
      String page = client.request("no_such_page", null);
      assertEquals(404, client.theStatus);
      // The whole 404 body is compared, so any change to the error page markup fails this test.
      assertEquals("<html><head><title>404 NOT_FOUND</title></head><body><h1>404 NOT_FOUND</h1></body></html>", page);
   }

   @Test
   public void testTerminateEndsThread() throws Exception
   {
      Properties properties = new Properties();
      // A port of its own keeps this thread apart from the server that start opened on 18080.
      properties.setProperty("HTTPPort", "18081");
      WebServerThread thread = new WebServerThread(new WebServerSettings(properties));
      thread.start();
      TestClient.waitFor(18081);
      thread.terminate();
      // join waits at most ten seconds; isAlive being false then shows that terminate ended the
      // run.
      thread.join(10000);
      assertFalse(thread.isAlive());
   }
}
