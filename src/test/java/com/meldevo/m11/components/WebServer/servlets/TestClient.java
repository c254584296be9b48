package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.components.WebServer.WebServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;

//
// The TestClient starts the server as the program starts it and asks it for
// pages as a browser would, keeping the session cookie
//
public class TestClient
{
   public static final String kAddress = "http://localhost:18080/";

   public int theStatus = 0;
   public String theLocation = null;
   private String theCookie = null;

//
// The start method starts the server on the test ports with the further
// settings given, and waits until it answers
//
   public static void start(String aSettings) throws Exception
   {
      File file = File.createTempFile("webserver", ".properties");
      file.deleteOnExit();
      FileWriter writer = new FileWriter(file);
      writer.write("HTTPPort=18080\nHTTPSPort=18443\n" + aSettings);
      writer.close();
      WebServer.main(new String[] {file.getPath()});
      waitFor(18080);
   }

   public static void waitFor(int aPort) throws InterruptedException
   {
      for (int i = 0; i < 200; i++)
      {
         try
         {
            new Socket("localhost", aPort).close();
            return;
         }
         catch (IOException e)
         {
            Thread.sleep(100);
         }
      }
   }

//
// The request method asks for the page, posting the data when there is any,
// and gives the page's text
//
   public String request(String aPage, String aPostData) throws IOException
   {
      URL url = new URL(aPage.startsWith("http") ? aPage : kAddress + aPage);
      HttpURLConnection connection = (HttpURLConnection)url.openConnection();
      connection.setInstanceFollowRedirects(false);
      if (theCookie != null)
         connection.setRequestProperty("Cookie", theCookie);
      if (aPostData != null)
      {
         connection.setDoOutput(true);
         connection.getOutputStream().write(aPostData.getBytes("UTF-8"));
      }
      theStatus = connection.getResponseCode();
      theLocation = connection.getHeaderField("Location");
      if (connection.getHeaderField("Set-Cookie") != null)
         theCookie = connection.getHeaderField("Set-Cookie").split(";")[0];
      InputStream in = (theStatus < 400) ? connection.getInputStream() : connection.getErrorStream();
      ByteArrayOutputStream rc = new ByteArrayOutputStream();
      for (int b = in.read(); b >= 0; b = in.read())
         rc.write(b);
      in.close();
      return rc.toString("UTF-8");
   }

   public String logIn() throws IOException
   {
      return request("login", "user=admin&password=letmein");
   }
}
