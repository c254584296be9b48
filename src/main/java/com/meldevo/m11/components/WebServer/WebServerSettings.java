package com.meldevo.m11.components.WebServer;

import java.util.Properties;

//
// The WebServerSettings hold the ports, the SSL keystore and the web root of
// the web server, read from a properties file
//
public class WebServerSettings implements Cloneable
{
   private int theHTTPPort = 0;
   private int theHTTPSPort = 0;
   private boolean theSslEnabled = false;
   private int theMaxIdleTime = 0;
   private String theKeystorePath = null;
   private String theKeystorePassword = null;
   private String theWebRootPath = null;
   private String theHTTPSServerAddress = null;

//
// The WebServerSettings constructor gives the default settings
//
   public WebServerSettings()
   {
      this(new Properties());
   }

//
// The WebServerSettings constructor reads the settings, taking the default
// for each key that is not there
//
   public WebServerSettings(Properties aProperties)
   {
      theHTTPPort = Integer.parseInt(aProperties.getProperty("HTTPPort", "80"));
      theHTTPSPort = Integer.parseInt(aProperties.getProperty("HTTPSPort", "443"));
      theSslEnabled = Boolean.valueOf(aProperties.getProperty("SslEnabled", "false")).booleanValue();
      theMaxIdleTime = Integer.parseInt(aProperties.getProperty("MaxIdleTime", "30000"));
      theKeystorePath = aProperties.getProperty("KeystorePath", "keystore");
      theKeystorePassword = aProperties.getProperty("KeystorePassword", "");
      theWebRootPath = aProperties.getProperty("WebRootPath", "webroot");
      theHTTPSServerAddress = aProperties.getProperty("HTTPSServerAddress", "https://localhost:" + theHTTPSPort);
   }

   public int getHTTPPort()
   {
      return theHTTPPort;
   }

   public int getHTTPSPort()
   {
      return theHTTPSPort;
   }

   public boolean getSslEnabled()
   {
      return theSslEnabled;
   }

   public int getMaxIdleTime()
   {
      return theMaxIdleTime;
   }

   public String getKeystorePath()
   {
      return theKeystorePath;
   }

   public String getKeystorePassword()
   {
      return theKeystorePassword;
   }

   public String getWebRootPath()
   {
      return theWebRootPath;
   }

   public String getHTTPSServerAddress()
   {
      return theHTTPSServerAddress;
   }

//
// The deepClone method gives an independent copy; every field is a primitive
// or an immutable String, so the copy shares nothing that can change
//
   public WebServerSettings deepClone()
   {
      try
      {
         return (WebServerSettings)clone();
      }
      catch (CloneNotSupportedException e)
      {
         throw new IllegalStateException(e.toString());
      }
   }
}
