package com.meldevo.m11.arch;

import java.util.Locale;

//
// An IFormatter turns the value of an object into the text shown to a user
//
public interface IFormatter
{
    // The format method formats the value for the default locale
    public String format(Object aValue);

    // The format method formats the value for the given locale
    public String format(Object aValue, Locale aLocale) throws FormatterException, UnsupportedLocaleException;
}
