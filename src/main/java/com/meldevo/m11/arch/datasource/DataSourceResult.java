package com.meldevo.m11.arch.datasource;

//
// The DataSourceResult holds what a call on a data source gave back
//
public class DataSourceResult
{
   private Object theValue = null;
   private boolean theSuccessFlag = false;

   public DataSourceResult(Object aValue, boolean aSuccessful)
   {
      theValue = aValue;
      theSuccessFlag = aSuccessful;
   }

   public Object getValue()
   {
      return theValue;
   }

   public boolean wasSuccessful()
   {
      return theSuccessFlag;
   }
}
