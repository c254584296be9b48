package com.meldevo.m11.components.WebServer.html;

import java.util.Locale;

//
// Any page objects implementing this interface will have their LOCALE set and displayed text changed.
//

public interface I18n
{
    /**
     * Implementations switch their displayed text to the given locale.
     */
    public void changeLanguage(Locale aNewLanguage);
}
