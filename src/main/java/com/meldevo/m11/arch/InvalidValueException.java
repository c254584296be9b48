package com.meldevo.m11.arch;

//
// The InvalidValueException tells that a value does not suit the object it is set on
//
public class InvalidValueException extends Exception
{
   public InvalidValueException(String aMessage)
   {
      super(aMessage);
   }
}
