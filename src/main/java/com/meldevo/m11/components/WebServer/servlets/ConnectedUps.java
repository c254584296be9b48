package com.meldevo.m11.components.WebServer.servlets;

//
// The ConnectedUps page shows a row for each name of the ConnectedUps list
//
public class ConnectedUps extends ConnectedServers
{
   public ConnectedUps()
   {
      super("Connected UPS", "ConnectedUps");
   }
}
