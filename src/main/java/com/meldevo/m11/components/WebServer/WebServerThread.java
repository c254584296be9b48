/*
 * Runs an embedded Jetty web server on its own thread, built from a WebServerSettings instance
 * taken at construction. When SSL is enabled, run starts a primary server with an HTTPS connector
 * serving the application servlets and a second plain-HTTP server whose only servlet redirects
 * clients; otherwise one HTTP server serves the servlets. Start-up in run and shutdown in
 * terminate both hold theDataLock, so terminate either stops the servers run has started or, if it
 * comes first, keeps run from creating any. run then blocks in join on the primary server until it
 * is stopped.
 */
package com.meldevo.m11.components.WebServer;

import com.meldevo.m11.components.WebServer.servlets.AdvancedConfig;
import com.meldevo.m11.components.WebServer.servlets.CfgEventAction;
import com.meldevo.m11.components.WebServer.servlets.CfgLogEvent;
import com.meldevo.m11.components.WebServer.servlets.CfgNotifyUsers;
import com.meldevo.m11.components.WebServer.servlets.CfgRunCommandFile;
import com.meldevo.m11.components.WebServer.servlets.CfgShutdown;
import com.meldevo.m11.components.WebServer.servlets.Configure;
import com.meldevo.m11.components.WebServer.servlets.ConfigureShutdown;
import com.meldevo.m11.components.WebServer.servlets.ConfigureTurnOffUps;
import com.meldevo.m11.components.WebServer.servlets.ConnectedServers;
import com.meldevo.m11.components.WebServer.servlets.ConnectedUps;
import com.meldevo.m11.components.WebServer.servlets.DebugGetSet;
import com.meldevo.m11.components.WebServer.servlets.DebugLog;
import com.meldevo.m11.components.WebServer.servlets.DisplayEventDetails;
import com.meldevo.m11.components.WebServer.servlets.EventLog;
import com.meldevo.m11.components.WebServer.servlets.HTTPRedirect;
import com.meldevo.m11.components.WebServer.servlets.Home;
import com.meldevo.m11.components.WebServer.servlets.LinkToGroups;
import com.meldevo.m11.components.WebServer.servlets.Login;
import com.meldevo.m11.components.WebServer.servlets.Main;
import com.meldevo.m11.components.WebServer.servlets.Menu;
import com.meldevo.m11.components.WebServer.servlets.SelectEvents;
import com.meldevo.m11.components.WebServer.servlets.SingleSelectEvent;
import com.meldevo.m11.debug.M11Debug;

import java.io.File;
import java.security.Security;

import org.mortbay.jetty.security.SslSocketConnector;
import org.mortbay.jetty.servlet.ServletHolder;
import org.mortbay.jetty.webapp.WebAppContext;

public class WebServerThread extends Thread
{
    private WebServerSettings theWebServerSettings = null;
    private org.mortbay.jetty.Server thePrimaryWebServer = null;
    private org.mortbay.jetty.Server theRedirectWebServer = null;
    /**
     * Guards the two server fields and theTerminated so that creation and start in run and
     * stopping in terminate never interleave.
     */
    private Object theDataLock = null;
    /** Set by terminate, so that a run that takes the lock after it starts no server. */
    private boolean theTerminated = false;
    /**
     * Relative path, so the temp directory resolves against the process working directory; both
     * contexts share it.
     */
    private static final String kTempPath = "temp";

    /**
     * Matched case-insensitively against the ssl.KeyManagerFactory.algorithm security property in
     * getSslSocketConnector.
     */
    private static final String kIbmX509 = "IbmX509";

    WebServerThread(WebServerSettings aSettings)
    {
        theDataLock = new Object();
        // The thread keeps the object returned by deepClone rather than the caller's instance; a
        // null argument falls back to a default WebServerSettings.
        if (aSettings != null)
            theWebServerSettings = aSettings.deepClone();
        else
            theWebServerSettings = new WebServerSettings();
    }

    public void run()
    {
        if (M11Debug.Development)
            M11Debug.log("Start web server");

        // Only creation and start happen under the lock; join below stays outside it, because
        // terminate needs the same lock to call stop, and stop is what makes join return.
        synchronized(theDataLock)
        {
            if (theTerminated)
                return;
            // With SSL, the HTTP port belongs to the redirect server and the application answers
            // on the HTTPS port set on the connector; without SSL, the application itself listens
            // on the HTTP port.
            if (theWebServerSettings.getSslEnabled() == true)
            {
                try
                {
                    thePrimaryWebServer = new org.mortbay.jetty.Server();
                    thePrimaryWebServer.addConnector(getSslSocketConnector());
                    thePrimaryWebServer.setHandler(getWebAppContext());
                    theRedirectWebServer = new org.mortbay.jetty.Server(theWebServerSettings.getHTTPPort());
                    theRedirectWebServer.setHandler(getRedirectWebAppContext());
                }
                catch (Exception e)
                {
                    // If a step throws, fields assigned before it stay set and later ones stay
                    // null; the start block below still acts on whichever are non-null.
                    if (M11Debug.Development)
                        M11Debug.log("Create server exception:" + e.toString());
                    e.printStackTrace();
                }
            }
            else
            {
                try
                {
                    thePrimaryWebServer = new org.mortbay.jetty.Server(theWebServerSettings.getHTTPPort());
                    thePrimaryWebServer.setHandler(getWebAppContext());
                }
                catch (Exception e)
                {
                    if (M11Debug.Development)
                        M11Debug.log("Primary server exception:" + e.toString());
                    e.printStackTrace();
                }
            }

            try
            {
                // The primary server starts first and both starts share one try, so if the primary
                // start throws, the redirect server is not started.
                if (thePrimaryWebServer != null)
                    thePrimaryWebServer.start();
                if (theRedirectWebServer != null)
                    theRedirectWebServer.start();
            }
            catch (Exception e)
            {
                if (M11Debug.Development)
                    M11Debug.log("Start server exception:" + e.toString());
                e.printStackTrace();
            }
        }
        
        try
        {
            // Only the primary server is joined. The field is read outside the lock, so if
            // terminate has already set it to null the join is skipped and run ends at once.
            if (thePrimaryWebServer != null)
                thePrimaryWebServer.join();
        }
        catch (Exception e)
        {
            if (M11Debug.Development)
                M11Debug.log("Join server exception:" + e.toString());
            e.printStackTrace();
        }
        if (M11Debug.Development)
            M11Debug.log("Web server exit");
    }
    
    // WebServerThread.terminate - the terminate method calls the stop method
    //     of the primary and redirect servers.
    public void terminate()
    {
        // A field is set to null only after its stop returns. Stop errors are ignored, so a
        // failure on the primary server does not keep the redirect server running. If this is
        // called before run has created the servers, run creates none.
        synchronized(theDataLock)
        {
            theTerminated = true;
            try
            {
                if (thePrimaryWebServer != null)
                {
                    // Stopping the primary server is what releases the join in run.
                    thePrimaryWebServer.stop();
                    thePrimaryWebServer = null;
                }
            }
            catch (Exception e)
            {
            }
            try
            {
                if (theRedirectWebServer != null)
                {
                    theRedirectWebServer.stop();
                    theRedirectWebServer = null;
                }
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * Each call builds a new context with new servlet instances, rooted at the web root path and
     * mapping each servlet to one exact path under context path /.
     */
    private WebAppContext getWebAppContext()
    {
        File workingDir = new File(kTempPath);
        WebAppContext rc = new APCWebAppContext();
        rc.setContextPath("/");
        rc.setWar(theWebServerSettings.getWebRootPath());
        rc.setTempDirectory(workingDir);
        rc.setErrorHandler(new APCErrorHandler());
        rc.addServlet(new ServletHolder(new Login()), "/login");
        rc.addServlet(new ServletHolder(new Home()), "/index.html");
        rc.addServlet(new ServletHolder(new Menu()), "/menu");
        rc.addServlet(new ServletHolder(new Configure()), "/configure");
        rc.addServlet(new ServletHolder(new EventLog()), "/eventlog");
        rc.addServlet(new ServletHolder(new DebugGetSet()), "/debug_getset");
        rc.addServlet(new ServletHolder(new DebugLog()), "/debug_log");
        rc.addServlet(new ServletHolder(new Main()), "/main");
        rc.addServlet(new ServletHolder(new SingleSelectEvent()), "/sse");
        rc.addServlet(new ServletHolder(new CfgNotifyUsers()), "/cfgnotifyusers");
        rc.addServlet(new ServletHolder(new CfgShutdown()), "/cfgshutdown");
        rc.addServlet(new ServletHolder(new CfgLogEvent()), "/cfglogevent");
        rc.addServlet(new ServletHolder(new CfgRunCommandFile()), "/cfgruncmdfile");
        rc.addServlet(new ServletHolder(new SelectEvents()), "/selectevents");
        rc.addServlet(new ServletHolder(new CfgEventAction()), "/cfgeventaction");
        rc.addServlet(new ServletHolder(new ConfigureShutdown()), "/ConfigureShutdown");
        rc.addServlet(new ServletHolder(new ConfigureTurnOffUps()), "/ConfigureTurnOffUps");
        rc.addServlet(new ServletHolder(new AdvancedConfig()), "/AdvancedConfig");
        rc.addServlet(new ServletHolder(new ConnectedServers()), "/ConnectedServers");
        rc.addServlet(new ServletHolder(new ConnectedUps()), "/ConnectedUps");
        rc.addServlet(new ServletHolder(new DisplayEventDetails()), "/DisplayEventDetails");
        rc.addServlet(new ServletHolder(new LinkToGroups()), "/LinkToGroups");
        return rc;
    }
    
    private WebAppContext getRedirectWebAppContext()
    {
        File workingDir = new File(kTempPath);
        WebAppContext rc = new APCWebAppContext();
        rc.setContextPath("/");
        rc.setWar(theWebServerSettings.getWebRootPath());
        rc.setTempDirectory(workingDir);
        rc.setErrorHandler(new APCErrorHandler());
        rc.addServlet(new ServletHolder(new HTTPRedirect(theWebServerSettings.getHTTPSServerAddress())), "/*");
        return rc;
    }

    /**
     * The one keystore file also serves as the truststore, and the single keystore password is
     * used for the store, the key and the trust store.
     */
    private SslSocketConnector getSslSocketConnector()
    {
        SslSocketConnector rc = new SslSocketConnector();
        rc.setPort(theWebServerSettings.getHTTPSPort());
        rc.setMaxIdleTime(theWebServerSettings.getMaxIdleTime());
        rc.setKeystore(theWebServerSettings.getKeystorePath());
        rc.setPassword(theWebServerSettings.getKeystorePassword());
        rc.setKeyPassword(theWebServerSettings.getKeystorePassword());
        rc.setTruststore(theWebServerSettings.getKeystorePath());
        rc.setTrustPassword(theWebServerSettings.getKeystorePassword());
        
        // Check whether the provider uses the IBM X509 algorithm to set it on the connector.
        String algorithm = Security.getProperty("ssl.KeyManagerFactory.algorithm");
        if (M11Debug.Development)
            M11Debug.log("algorithm :" + algorithm);
        // If the property is unset, getProperty returns null and this call throws
        // NullPointerException, which reaches the creation catch in run; any other value leaves
        // the connector's own algorithm defaults in place.
        if(algorithm.equalsIgnoreCase(kIbmX509) == true){
            rc.setSslKeyManagerFactoryAlgorithm(kIbmX509);
            rc.setSslTrustManagerFactoryAlgorithm(kIbmX509);

            if (M11Debug.Development)
                M11Debug.log(rc.getSslKeyManagerFactoryAlgorithm());

            if (M11Debug.Development)
                M11Debug.log(rc.getSslTrustManagerFactoryAlgorithm());

        }

        return rc;
    }

}
