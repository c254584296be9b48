package com.meldevo.m11.arch;

//
// The ObjectId names one object of a data source, such as "Ups.Status"
//
public class ObjectId
{
   private String theName = null;

   public ObjectId(String aName)
   {
      theName = aName;
   }

   public String toString()
   {
      return theName;
   }

//
// Two ids are equal when they hold the same name
//
   public boolean equals(Object aOther)
   {
      return (aOther instanceof ObjectId) && theName.equals(((ObjectId)aOther).theName);
   }

   public int hashCode()
   {
      return theName.hashCode();
   }
}
