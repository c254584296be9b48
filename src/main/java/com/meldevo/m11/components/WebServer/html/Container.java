package com.meldevo.m11.components.WebServer.html;

import java.util.Enumeration;
import java.util.Vector;

//
// The container class contains a collection of HTML objects
//
//
public class Container implements HTML
{
   /**
    * Children are kept and rendered in the order they were added. Nulls are rejected in add, so
    * rendering never meets a null child.
    */
   private Vector theContents = new Vector();

//
// The add method adds an HTML entity to the container
//
// Parameters:    The HTML entity to be added
// Returns:       None
//
   public void add(HTML aContents)
   {
      if ( aContents == null )
      {
         throw new NullPointerException( "cannot add null element to HTML container" );
      }
      theContents.addElement(aContents);
   }

//
// The contentsToHTML method loops through the contents and
// generates the html for the server
//
// Parameters:    Context to be passed into each entity
// Returns:       StringBuffer containing the Contents HTML
//
   public StringBuffer contentsToHTML(PageContext aContext)
   {
      // An empty container renders as an empty buffer. A child added twice is rendered twice, one
      // copy after the other.
      StringBuffer rc = new StringBuffer();
      HTML cur = null;
      Enumeration entries = theContents.elements();
      while (entries.hasMoreElements())
      {
         cur = (HTML)entries.nextElement();
         rc.append(cur.toHTML(aContext));
      }
      return rc;
   }
   
//
// The toHTML method is the container's implementation of this interface
// it simply defers output to its contentsToHTML method
//     
   public StringBuffer toHTML(PageContext aContext)
   {
       // no HMTL tags are outputted so we just return the result of the
       // content (if any)
       return contentsToHTML(aContext);
   }
}
