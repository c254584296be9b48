package com.meldevo.m11.components.WebServer;

import com.meldevo.m11.arch.datasource.MemoryDataSource;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

//
// The WebServer class starts the web server. It holds the one object table
// that the pages show and set
//
public class WebServer
{
   private static MemoryDataSource theDataSource = null;

   public static MemoryDataSource getDataSource()
   {
      return theDataSource;
   }

//
// The main method reads the settings from the properties file named by the
// first argument (the defaults without it), starts the web server thread and
// has it terminated when the program is stopped
//
   public static void main(String[] args) throws IOException
   {
      Properties properties = new Properties();
      if (args.length > 0)
      {
         InputStream in = new FileInputStream(args[0]);
         try
         {
            properties.load(in);
         }
         finally
         {
            in.close();
         }
      }
      theDataSource = new MemoryDataSource();
      final WebServerThread server = new WebServerThread(new WebServerSettings(properties));
      Runtime.getRuntime().addShutdownHook(new Thread()
      {
         public void run()
         {
            server.terminate();
            try
            {
               server.join();
            }
            catch (InterruptedException e)
            {
            }
         }
      });
      server.start();
   }
}
