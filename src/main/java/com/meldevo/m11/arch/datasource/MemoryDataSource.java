package com.meldevo.m11.arch.datasource;

import com.meldevo.m11.arch.IFormatter;
import com.meldevo.m11.arch.InvalidObjectIdException;
import com.meldevo.m11.arch.InvalidValueException;
import com.meldevo.m11.arch.ObjectId;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

//
// The MemoryDataSource is the program's object table. It loads its objects
// from MemoryDataSource.properties beside this class and holds them in memory
//
public class MemoryDataSource implements IDataSource
{
   private Hashtable theValues = new Hashtable();
   private Hashtable theFormatters = new Hashtable();

//
// The MemoryDataSource constructor loads the objects of the data file
//
   public MemoryDataSource() throws IOException
   {
      Properties objects = new Properties();
      InputStream in = MemoryDataSource.class.getResourceAsStream("MemoryDataSource.properties");
      try
      {
         objects.load(in);
      }
      finally
      {
         in.close();
      }
      Enumeration names = objects.propertyNames();
      while (names.hasMoreElements())
      {
         String name = (String)names.nextElement();
         theValues.put(new ObjectId(name), parse(objects.getProperty(name)));
      }
   }

   public DataSourceResult get(ObjectId aObjectId) throws InvalidObjectIdException
   {
      return get(aObjectId, 0);
   }

//
// The get method gets the value, or with kFormatterAttribute the formatter (null
// when the object has none)
//
   public synchronized DataSourceResult get(ObjectId aObjectId, int aAttribute) throws InvalidObjectIdException
   {
      Object value = theValues.get(aObjectId);
      if (value == null)
         throw new InvalidObjectIdException(aObjectId.toString());
      if (aAttribute == kFormatterAttribute)
         value = theFormatters.get(aObjectId);
      return new DataSourceResult(value, true);
   }

//
// The set method stores a value of the type held; a String is converted to
// that type first
//
   public synchronized DataSourceResult set(ObjectId aObjectId, Object aValue) throws InvalidValueException, InvalidObjectIdException
   {
      Object held = get(aObjectId).getValue();
      Object value = aValue;
      if ((aValue instanceof String) && !(held instanceof String))
         value = parse((String)aValue);
      if ((value == null) || (value.getClass() != held.getClass()))
         throw new InvalidValueException(aObjectId + " = " + aValue);
      theValues.put(aObjectId, value);
      return new DataSourceResult(value, true);
   }

//
// The parse method gives the Boolean of true and false, the Integer of a
// whole number, and any other text as it is
//
   private static Object parse(String aText)
   {
      Object rc = aText;
      if (aText.equals("true") || aText.equals("false"))
         rc = Boolean.valueOf(aText);
      else
      {
         try
         {
            rc = Integer.valueOf(aText);
         }
         catch (NumberFormatException e)
         {
            // not a whole number: the text stays a String
         }
      }
      return rc;
   }

//
// The add method adds an object with its value and its formatter, which may be null
//
   public synchronized void add(ObjectId aObjectId, Object aValue, IFormatter aFormatter)
   {
      theValues.put(aObjectId, aValue);
      if (aFormatter != null)
         theFormatters.put(aObjectId, aFormatter);
   }
}
