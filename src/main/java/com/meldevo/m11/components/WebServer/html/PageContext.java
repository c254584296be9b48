package com.meldevo.m11.components.WebServer.html;

import com.meldevo.m11.arch.CommunicationException;
import com.meldevo.m11.arch.FormatterException;
import com.meldevo.m11.arch.IFormatter;
import com.meldevo.m11.arch.InvalidObjectIdException;
import com.meldevo.m11.arch.InvalidValueException;
import com.meldevo.m11.arch.ObjectId;
import com.meldevo.m11.arch.UnsupportedLocaleException;
import com.meldevo.m11.arch.datasource.IDataSource;
import com.meldevo.m11.debug.DEBUG;
import com.meldevo.m11.debug.util.StackTraceDebugModel;

import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

//
// The PageContext contains the I/O stream for generating
// the html, any parameters passed by the user, the object
// data source and any general name/value pairs are stored
// in this object
//
//
public class PageContext
{

//
// The following member holds the name/value pairs associated
// with this page context
//
   private Hashtable theValues = new Hashtable();

//
// The following member holds the data source for
// this to get its data from
//
   private IDataSource theDataSource = null;

//
// The following member holds the locale for this
// context
//
   private Locale theLocale = null;

//
// The following member holds a writer for I/O operations
//
   private PrintWriter theOutputWriter = null;

//
// The following member holds the post or query string data
// hashtable
//
   private Hashtable thePostOrQueryString = null;

//
// The PageContext constructor creates this object
// setting up the I/O stream to be used
//
   public PageContext(Locale aLocale, PrintWriter aWriter, Hashtable aPostOrQueryString, IDataSource aDataSource)
   {
      // All arguments are stored as passed. A null post or query table is allowed and is created
      // on the first primePostQueryValues call.
      theLocale = aLocale;
      theOutputWriter = aWriter;
      thePostOrQueryString = aPostOrQueryString;
      theDataSource = aDataSource;
   }

//
// The getLocale method gets the locale for
// this page
//
   public Locale getLocale()
   {
      return theLocale;
   }

//
// The get method gets the object with
// the specified id
//
   public Object get(ObjectId aObjectId)
   {
      // Returns null when the id is unknown or the data source cannot be reached. These errors are
      // traced and logged, not thrown.
      Object rc = null;

      try
      {
         rc = theDataSource.get(aObjectId).getValue();
      }
      catch( InvalidObjectIdException e )
      {
         String lmsg = "getObject: InvalidObjectIdException - " + aObjectId.toString();
         DEBUG.Trace( lmsg );
         DEBUG.Log( getClass().getName(), lmsg, new StackTraceDebugModel( e ) );
      }
      catch( CommunicationException e )
      {
          String lmsg = "getObject: CommunicationException - " + aObjectId.toString();
          DEBUG.Trace( lmsg );
          DEBUG.Log( getClass().getName(), lmsg, new StackTraceDebugModel( e ) );
      }

      return rc;
   }

//
// The getFormatter method gets the formatter for
// the specified object
//
   public IFormatter getFormatter(ObjectId aObjectId)
   {
      // Returns null under the same failures as get.
      IFormatter rc = null;
      try
      {
        rc = (IFormatter)theDataSource.get(aObjectId,IDataSource.kFormatterAttribute).getValue();
      }
      catch( InvalidObjectIdException e )
      {
        String lmsg = "getFormatter: InvalidObjectIdException - " + aObjectId.toString();
        DEBUG.Trace( lmsg );
        DEBUG.Log( getClass().getName(), lmsg, new StackTraceDebugModel( e ) );
      }
      catch( CommunicationException e )
      {
    	  String lmsg = "getFormatter: CommunicationException - " + aObjectId.toString();
    	  DEBUG.Trace( lmsg );
    	  DEBUG.Log( getClass().getName(), lmsg, new StackTraceDebugModel( e ) );
      }
      return rc;
   }

//
// The set method sets the object with the specified id
//
   public boolean set(ObjectId aObjectId, Object aValue)
   {
      // Returns false when the data source rejects the value, does not know the id, or cannot be
      // reached.
      boolean rc = false;
      try
      {
         rc = theDataSource.set(aObjectId, aValue).wasSuccessful();
      }
      catch( InvalidValueException e )
      {
          String lmsg = "setObject: InvalidValueException - " + aObjectId.toString();
          DEBUG.Trace( lmsg );
          DEBUG.Log( getClass().getName(), lmsg, new StackTraceDebugModel( e ) );
      }
      catch( InvalidObjectIdException e )
      {
          String lmsg = "setObject: InvalidObjectIdException - " + aObjectId.toString();
          DEBUG.Trace( lmsg );
          DEBUG.Log( getClass().getName(), lmsg, new StackTraceDebugModel( e ) );
      }
      catch( CommunicationException e )
      {
          String lmsg = "setObject: CommunicationException - " + aObjectId.toString();
          DEBUG.Trace( lmsg );
          DEBUG.Log( getClass().getName(), lmsg, new StackTraceDebugModel( e ) );
      }
      return rc;
   }

//
// The hasValue method checks to see if this context
// has the specified name as a name/value pair
//
   public boolean hasValue(String aName)
   {
      // Because Hashtable forbids null values, setValue with null throws, and a null from getValue
      // always means the name is absent.
      return theValues.containsKey(aName);
   }

//
// The setValue method sets the value for the specified name
//
   public void setValue(String aName, Object aValue)
   {
      theValues.put(aName,aValue);
   }

//
// The getValue method gets the value for the
// specified name
//
   public Object getValue(String aName)
   {
      return theValues.get(aName);
   }

//
// The stringValue method gets the value for the
// specified name as a String with
// null objects returning an empty string
//
   public String stringValue(String aName)
   {
      // A stored value that is not a String throws ClassCastException. Only a missing name gives
      // "".
      String rc = (String)getValue(aName);
      if (rc == null)
      {
         rc = "";
      }
      return rc;
   }

//
// The booleanValue method gets the value for the
// specified name as a boolean with null objects
// returning false
//
   public boolean booleanValue(String aName)
   {
      // A stored value that is not a Boolean throws ClassCastException. Only a missing name gives
      // false.
      Boolean rc = (Boolean)getValue(aName);
      if (rc == null)
      {
         rc = Boolean.FALSE;
      }
      return rc.booleanValue();
   }

//
// The primePostQueryValues method is used to place values
// into the post or query string data
//
   public void primePostQueryValues(String aKey, String aValue)
   {
     // Stores a one-element array, the String[] shape that getPostQueryValue reads. Any earlier
     // values for the key are replaced.
     if (thePostOrQueryString == null)
     {
       thePostOrQueryString = new Hashtable();
     }
     String [] values = new String[1];
     values[0] = aValue;
     thePostOrQueryString.put(aKey,values);
   }

//
// The getPostQueryValue method is used to gets the value for the
// specified key from the post or query string data
//
   public String getPostQueryValue(String aKey)
   {
      // Returns only the first value of a repeated parameter, so {"a" -> ["1","2"]} gives "1".
      // Returns null if there is no table, no key, or an empty array.
      String rc = null;
      String [] values = null;
      if (thePostOrQueryString != null)
      {
        values = (String [])thePostOrQueryString.get(aKey);
        if ((values != null) &&
            (values.length > 0))
        {
          rc = values[0];
        }
      }
      return rc;
   }

//
// The hasPostQueryValue checks to see if a value was passed through the
// post or query string data under the specified name
//
   public boolean hasPostQueryValue(String aName)
   {
      // An empty-string value counts as present.
      return (getPostQueryValue(aName) != null);
   }


//
// The writeHTML method causes the specified HTML
// object to generate its HTML on the output stream
//
   public void writeHTML(HTML aObject)
   {
      // The whole rendered tree is printed in one call, and nothing is flushed here.
      theOutputWriter.print(aObject.toHTML(this));
   }

   
//
// The format method is a utility used to get an ObjectId and then use it's formatter
// to generate the formatted object data into a String.
//
    public String format( ObjectId aObjectId )
    {
        // The data source is read twice, once for the value and once for the formatter. Null is
        // returned when the value is null, there is no formatter, or formatting fails.
        String rc = null;
        Object objValue = get( aObjectId );
        if( objValue != null )
        {
            try
            {
                IFormatter formatter = getFormatter( aObjectId );
                if( formatter != null )
                    rc = formatter.format( objValue, getLocale() );
                else
                {
                    String lmsg = "format: No formatter supported - " + aObjectId.toString();
                    DEBUG.Trace( lmsg );
                    DEBUG.Log( getClass().getName(), lmsg );
                }
            }
            catch( FormatterException e )
            {
                String lmsg = "format: FormatterException - " + aObjectId.toString();
                DEBUG.Trace( lmsg );
                DEBUG.Log( getClass().getName(), lmsg, new StackTraceDebugModel( e ) );
            }
            catch( UnsupportedLocaleException e )
            {
                String lmsg = "format: UnsupportedLocaleException - " + aObjectId.toString();
                DEBUG.Trace( lmsg );
                DEBUG.Log( getClass().getName(), lmsg, new StackTraceDebugModel( e ) );
            }
        }

        return rc;
    }

//
//	The ParsePostedData static method is used to take a String coming in from a form submission and turn it into a Hastable 
//	representing all the name/value pairs contained in the post data.
//
//	NOTE : In order to make its way into this method, the String needs to have been extracted from an HttpServletRequest, and been
//	determined to be a post string.  This method only parses the String passed into it.
//
//	Parameters: aPostedData (String) the post data received from the client
//
//	Returns: a Hashtable representing all the name/value pairs contained in the String (if there are any)
//
    public static Hashtable ParsePostedData( String aPostedData )
    {
    	// Expects "name=value;name=value", so "a=1;b=2" gives {a="1", b="2"}. Empty segments such
    	// as ";;" are skipped, and a repeated name keeps its last value. Nothing is URL-decoded.
    	Hashtable rc = new Hashtable();

    	StringTokenizer tokenizer = new StringTokenizer( aPostedData, ";" );
    	while( tokenizer.hasMoreTokens() )
    	{
    		StringTokenizer subTokenizer = new StringTokenizer( tokenizer.nextToken(), "=" );
    		// A value stops at its next '=', so "a=x=y" stores "x". A pair with no value, such as
    		// "a" or "a=", stores an empty value.
    		String name = subTokenizer.nextToken();
    		rc.put( name, subTokenizer.hasMoreTokens() ? subTokenizer.nextToken() : "" );
    	}

    	return rc;
    }

}
