package com.meldevo.m11.components.WebServer.html;

//
// NOTE : The intent of this object is to encapsulate locations when interacting
//        it does not implicitly enforce that one of these locations be selected
//        due to the cascading requirement of Container based objects
//
public class Alignment
{

	// Horizontal Locations
	// These values are used for the ALIGN
	// attribute
	public static final String kLeft = "left";
	/**
	 * These are plain attribute strings. Nothing checks that a horizontal value goes to align or a
	 * vertical value to valign.
	 */
	public static final String kCenter = "center";
	public static final String kRight = "right";

    // Vertical Locations
    // These values are used for the valign
    // attribute
	public static final String kTop = "top";
    public static final String kMiddle = "middle";
	public static final String kBottom = "bottom";

}
