package com.meldevo.m11.components.WebServer.html;

//
// The text object visually displays a String in the generated HTML
//

public class Text implements HTML
{

   /**
    * toHTML returns this buffer itself, not a copy, so a caller that appends to the result also
    * changes what later renders produce. The text is not escaped, so "<" is output as markup.
    */
   private StringBuffer theText = null;
   
//
// The Text method is the default constructor for this object
//

   public Text()
   {
       setText("");
   }

//
// The Text Method is the value based constructor for this object.
// The value passed in is placed inside the Text object and appened to the html
// StringBuffer in the toHTML() method.
//   aValue - The String holding the data to be made part of this element.
//

   public Text( String aValue )
   {
      // A null String throws NullPointerException from the StringBuffer constructor.
      setText(new StringBuffer(aValue));
   }

//
// The Text Method is the value based constructor for this object.
// The value passed in is placed inside the Text object and appened to the html
// StringBuffer in the toHTML() method.
//   aBuffer - The StringBuffer holding the data to be made part of this element.
//

   public Text( StringBuffer aBuffer)
   {
      // The caller's buffer is kept without copying, so changes the caller makes later show up in
      // the output.
      setText(aBuffer);
   }

//
// The setText method sets the Strings contents to be used in the toHTML() method.
// The String passed in is appended to the StringBuffer that is eventually generated onto the final HTML page.
//   aBuffer - The StringBuffer holding the data to be made part of this element.
//

   public void setText(StringBuffer aBuffer)
   {
      theText = aBuffer;
   }   

//
// The setText method also sets the Strings contents to be used in the toHTML() method.
// The String passed in is appended to the StringBuffer that is eventually generated onto the final HTML page.
//   aValue - The String holding the data to be made part of this element.
//

   public void setText(String aValue)
   {
      theText = new StringBuffer(aValue);
   }
   
//
// The toHTML method creates the html for this object
//   Returns - The StringBuffer containing the HTML
//
   public StringBuffer toHTML(PageContext aContext)
   {
      return theText;
   }
   
   public String toString()
   {
      // Throws NullPointerException if setText was given a null StringBuffer.
      return theText.toString();
   }
   
}
