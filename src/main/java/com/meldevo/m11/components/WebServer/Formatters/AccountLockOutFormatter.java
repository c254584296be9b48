/*
 * Builds the localized account lock-out message: the two-argument format loads the WebServer
 * resource bundle for a locale, reads the Events.AccountLockOutEvent text and puts the host name
 * fixed at construction in place of its first brace placeholder. The one-argument overload uses
 * the default locale and returns null on any exception, logging only in development builds.
 */
package com.meldevo.m11.components.WebServer.Formatters;

import com.meldevo.m11.arch.IFormatter;
import com.meldevo.m11.arch.UnsupportedLocaleException;
import com.meldevo.m11.debug.M11Debug;

import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;

public class AccountLockOutFormatter implements IFormatter, Serializable
{
	private static final String kNameKey = "Events.AccountLockOutEvent";
	private String theHostName = null;

	public AccountLockOutFormatter(String aHostName)
	{
		theHostName = aHostName;
	}

	public String format(Object aValue)
	{
		try
		{
			return format(aValue, Locale.getDefault());
		}
		catch(UnsupportedLocaleException e)
		{
			if (M11Debug.Development)
				M11Debug.log("Default locale not supported");
		}
		catch(Exception e)
		{
			if (M11Debug.Development)
				M11Debug.log(e.toString());
		}
		return null;
	}

	public String format(Object aValue, Locale aLocale) throws UnsupportedLocaleException
	{
		ResourceBundle bundle = ResourceBundle.getBundle("com.meldevo.m11.components.WebServer.I18n.WebServer", aLocale);
		String rc = bundle.getString(kNameKey);
		// The argument aValue is ignored. The span from the first '{' through the next '}' is replaced;
		// for example, "Locked on {0}" with host "srv1" gives "Locked on srv1".
		int start = rc.indexOf('{');
		// With no '{', start is -1 and the replace below throws, which the one-argument overload
		// turns into null.
		int end = rc.indexOf('}', start);

		StringBuffer sb = new StringBuffer(rc);
		sb.replace(start, end + 1, theHostName);
		return sb.toString();
	}
}
