package com.meldevo.m11.arch;

//
// The UnsupportedLocaleException tells that a formatter has no text for the locale asked
//
public class UnsupportedLocaleException extends Exception
{
}
