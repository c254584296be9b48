package com.meldevo.m11.components.WebServer.html;

import java.util.Enumeration;
import java.util.Hashtable;

//
// The HTMLTagWithOptions class extends the HTMLTag
// class such that it allows for the specification
// of options for the object in the first tag
//
public class HTMLTagWithOptions extends HTMLTag
{
//
// The following member holds the
// options for the object
//
   private Hashtable theOptions = new Hashtable();

//
// The getOption method returns the option
// value for the specified option name
//   Returns - The value for the option name or
//             null
//
   public String getOption(String aOption)
   {
      return (String)theOptions.get(aOption);
   }

//
// The toHTML method is used to generate the html
// for the object
//   Returns - The StringBuffer containing all HTML
//             for the object
//
   public StringBuffer toHTML(PageContext aContext)
   {
	  // Attributes come out in Hashtable key order, which need not match the order in which they
	  // were set.
	  StringBuffer rc = new StringBuffer();
	  String cur = null;
		  
      Enumeration entries = theOptions.keys();
      rc.append("<");
      rc.append(getTag());
      while (entries.hasMoreElements())
      {
         cur = (String)entries.nextElement();
         rc.append(" ");
         rc.append(cur);
         rc.append("=\"");
         appendOptionValue(rc, (String)theOptions.get(cur));
         rc.append("\"");
      }
      rc.append(">");
      rc.append(contentsToHTML(aContext));
      rc.append("</");
      rc.append(getTag());
      rc.append(">");
      return rc;
   }

//
// The setOption method added an option to this object
//   aOption - The name of the option
//   aValue - The value for the option
//
   protected void setOption(String aOption, String aValue)
   {
      // Hashtable rejects a null name or value with a NullPointerException, so an option cannot be
      // cleared by setting it to null.
      theOptions.put(aOption,aValue);
   }

//
// The appendOptionValue method appends an option value so that
// it stays within its quoted attribute
//
   private static void appendOptionValue(StringBuffer aBuf, String aValue)
   {
      if (aValue == null)
      {
         aBuf.append(aValue);
         return;
      }
      // Only '"' is escaped, so a"b becomes a&quot;b. Characters such as '&' and '<' pass through
      // unchanged.
      for (int i = 0; i < aValue.length(); i++)
      {
         char c = aValue.charAt(i);
         if (c == '"')
            aBuf.append("&quot;");
         else
            aBuf.append(c);
      }
   }

}
