/*
 * Checks MemoryDataSource against its starting objects. Unknown ids throw InvalidObjectIdException
 * on both get and set. A value of the wrong type throws InvalidValueException and leaves the held
 * value in place. A String is converted to the type already held.
 */
package com.meldevo.m11.arch.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.meldevo.m11.arch.InvalidObjectIdException;
import com.meldevo.m11.arch.InvalidValueException;
import com.meldevo.m11.arch.ObjectId;

import org.junit.Test;

public class MemoryDataSourceTest
{
   private MemoryDataSource theDataSource = null;

   /**
    * JUnit 4 makes a new instance for each test method, so each test starts from a fresh data
    * source and a set in one test never reaches another.
    */
   public MemoryDataSourceTest() throws Exception
   {
      theDataSource = new MemoryDataSource();
   }

   @Test
   public void testUnknownIdRefused() throws Exception
   {
      try
      {
         theDataSource.get(new ObjectId("No.Such"));
         // fail runs only when get returns instead of throwing.
         fail();
      }
      catch (InvalidObjectIdException e)
      {
      }
      try
      {
         theDataSource.set(new ObjectId("No.Such"), "1");
         fail();
      }
      catch (InvalidObjectIdException e)
      {
      }
   }

   // A value that is not of the type held is refused and the value held stays
   @Test
   public void testValueOfOtherTypeRefused() throws Exception
   {
      setRefused("Shutdown.Delay", "abc");
      setRefused("TurnOffUps.Enabled", "yes");
      setRefused("Shutdown.Delay", Boolean.TRUE);
      // 120 and false are the held starting values, which shows that the three refused sets
      // changed nothing.
      assertEquals(Integer.valueOf(120), theDataSource.get(new ObjectId("Shutdown.Delay")).getValue());
      assertEquals(Boolean.FALSE, theDataSource.get(new ObjectId("TurnOffUps.Enabled")).getValue());
   }

   private void setRefused(String aObjectId, Object aValue) throws Exception
   {
      try
      {
         theDataSource.set(new ObjectId(aObjectId), aValue);
         fail(aObjectId + " = " + aValue);
      }
      catch (InvalidValueException e)
      {
      }
   }

   // A String is held as the type of the value held; a String object keeps a number as text
   @Test
   public void testStringConvertedToTypeHeld() throws Exception
   {
      assertEquals(Integer.valueOf(12), theDataSource.set(new ObjectId("Shutdown.Delay"), "12").getValue());
      assertEquals(Integer.valueOf(12), theDataSource.get(new ObjectId("Shutdown.Delay")).getValue());
      assertEquals(Boolean.TRUE, theDataSource.set(new ObjectId("TurnOffUps.Enabled"), "true").getValue());
      // Ups.Status holds text, so "12" stays the String "12" and is not made into the Integer 12.
      assertEquals("12", theDataSource.set(new ObjectId("Ups.Status"), "12").getValue());
   }
}
