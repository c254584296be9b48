/*
 * Checks that the formatter puts the host given to its constructor into the lock-out text; the
 * format argument does not appear.
 */
package com.meldevo.m11.components.WebServer.Formatters;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AccountLockOutFormatterTest
{
   // The one-argument format takes the default locale
   @Test
   public void testHostInPlaceOfPlaceholder()
   {
      assertEquals("Login locked out after three failed attempts from host srv1", new AccountLockOutFormatter("srv1").format("noon"));
   }
}
