package com.meldevo.m11.components.WebServer.html;

public class HTMLDebug
{

    // internal member which controls
    // whether HTML comments are produced
    private static boolean theCommentingFlag = true;

    // internal member which controls
    // whether HTML border should be used for tables
    private static boolean theLoudTablesFlag = false;

    public static boolean IsCommentingEnabled()
    {
        return theCommentingFlag;
    }

    public static boolean IsLoudTablesEnabled()
    {
    	return theLoudTablesFlag;
    }
    
    /**
     * This writes only while commenting is enabled, which is true by default. aComment is appended
     * as it is, so it must not contain "-->".
     */
    public static void HtmlComment(StringBuffer aBuf, String aComment)
    {
        if(IsCommentingEnabled()){
            aBuf.append("\n\n<!-- ");
            aBuf.append(aComment);
            aBuf.append("-->\n\n");
         }
   }

}
