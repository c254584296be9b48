package com.meldevo.m11.arch;

//
// The InvalidObjectIdException tells that a data source holds no object with the id
//
public class InvalidObjectIdException extends Exception
{
   public InvalidObjectIdException(String aMessage)
   {
      super(aMessage);
   }
}
