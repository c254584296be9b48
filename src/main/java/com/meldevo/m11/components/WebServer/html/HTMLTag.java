package com.meldevo.m11.components.WebServer.html;

//
// The HTMLTag class is a container that has no
// attributes or options
//
public class HTMLTag extends Container
{
//
// the following member holds the actual tag
// for this HTML object
//
   private String theTag = null;

//
// The getTag method gets the HTML tag for
// the object
//   Returns - The HTML tag
//
   public String getTag()
   {
      return theTag;
   }

//
// The toHTML method creates the html for this object
// it invokes the container's contentsToHTML method to
// return the result of the contents
//   Returns - The StringBuffer containing the HTML
//
   public StringBuffer toHTML(PageContext aContext)
   {
	   // The tag is written as it is. Subclasses must call setTag before rendering, or the output
	   // reads "<null>...</null>".
	   StringBuffer rc = new StringBuffer();
	   rc.append("<");
	   rc.append(theTag);
	   rc.append(">");
	   rc.append(contentsToHTML(aContext));
	   rc.append("</");
	   rc.append(theTag);
	   rc.append(">");
	   return rc;
   }

//
// The setTag method sets the tag for this object
//   aTag - The tag for this object
//
   protected void setTag(String aTag)
   {
      theTag = aTag;
   }
}
