/*
 * Turns SSL on with a keystore made by keytool, then checks two things: that HTTPS serves the
 * login page, and that HTTP redirects to the same path and query on the HTTPS port.
 */
package com.meldevo.m11.components.WebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meldevo.m11.components.WebServer.servlets.TestClient;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Test;

public class SslTest
{
   // With SSL on, the HTTPS port serves the pages and the HTTP port redirects to it
   @Test
   public void testSslAndRedirect() throws Exception
   {
      File keystore = new File(Files.createTempDirectory("ssl").toFile(), "keystore");
      // keytool makes an RSA key pair under the alias webserver for CN=localhost; the SAN entry
      // lets the client's hostname check pass for localhost.
      Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "webserver",
         "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-keystore", keystore.getPath(),
         "-storepass", "secret", "-keypass", "secret").inheritIO().start();
      assertEquals(0, keytool.waitFor());
      // The same keystore is loaded as the trust store and set as the default HttpsURLConnection
      // socket factory, so the client trusts the server's own certificate.
      KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
      trusted.load(new FileInputStream(keystore), "secret".toCharArray());
      TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      trust.init(trusted);
      SSLContext ssl = SSLContext.getInstance("TLS");
      ssl.init(null, trust.getTrustManagers(), null);
      HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());

      TestClient.start("SslEnabled=true\nKeystorePassword=secret\nKeystorePath=" + keystore.getPath());
      TestClient.waitFor(18443);
      TestClient client = new TestClient();
      assertTrue(client.request("https://localhost:18443/login", null).contains("<h1>Log in</h1>"));
      // A relative page goes to kAddress on port 18080. Because redirects are not followed, the
      // 302 and its Location can be read here.
      client.request("main?x=1", null);
      assertEquals(302, client.theStatus);
      assertEquals("https://localhost:18443/main?x=1", client.theLocation);
   }
}
