package com.meldevo.m11.components.WebServer.servlets;

//
// The Main page shows the status of the UPS
//
public class Main extends PageServlet
{
   public Main()
   {
      super("UPS status", new String[] {"Ups.Status", "Ups.BatteryCapacity", "Ups.RuntimeRemaining"});
   }
}
