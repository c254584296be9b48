/*
 * Checks PageContext over a MemoryDataSource. get and set report refusals as null and false rather
 * than throwing, and format uses the formatter given with an object. ParsePostedData splits pairs
 * on ';' and '=', and writeHTML renders elements in order.
 */
package com.meldevo.m11.components.WebServer.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meldevo.m11.arch.ObjectId;
import com.meldevo.m11.arch.datasource.MemoryDataSource;
import com.meldevo.m11.components.WebServer.Formatters.AccountLockOutFormatter;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.Locale;

import org.junit.Test;

public class PageContextTest
{
   @Test
   public void testGetSetFormatThroughMemoryDataSource() throws Exception
   {
      MemoryDataSource dataSource = new MemoryDataSource();
      dataSource.add(new ObjectId("EventLog.1"), "noon", new AccountLockOutFormatter("srv1"));
      // The writer and posted values are null because this test only goes through the data source.
      PageContext context = new PageContext(Locale.ENGLISH, null, null, dataSource);
      assertTrue(context.set(new ObjectId("Shutdown.Delay"), "7"));
      assertEquals(Integer.valueOf(7), context.get(new ObjectId("Shutdown.Delay")));
      // "abc" is not a number for Shutdown.Delay, so set gives false instead of throwing.
      assertFalse(context.set(new ObjectId("Shutdown.Delay"), "abc"));
      assertFalse(context.set(new ObjectId("No.Such"), "1"));
      assertNull(context.get(new ObjectId("No.Such")));
      assertEquals("Login locked out after three failed attempts from host srv1", context.format(new ObjectId("EventLog.1")));
      // Shutdown.Delay has no formatter here, so format gives null.
      assertNull(context.format(new ObjectId("Shutdown.Delay")));
   }

   @Test
   public void testParsePostedData()
   {
      Hashtable values = PageContext.ParsePostedData("a=1;b=2");
      assertEquals(2, values.size());
      assertEquals("1", values.get("a"));
      assertEquals("2", values.get("b"));
      // An empty value after '=' is kept as "" rather than dropped.
      values = PageContext.ParsePostedData("a=;b=2");
      assertEquals("", values.get("a"));
      assertEquals("2", values.get("b"));
   }

   // Options keep their value within quotes, and a container renders its contents in order
   @Test
   public void testRendering()
   {
      StringWriter out = new StringWriter();
      // No data source is given because rendering only writes to the writer.
      PageContext context = new PageContext(Locale.ENGLISH, new PrintWriter(out), null, null);
      Container container = new Container();
      container.add(new Anchor("a\"b", "link"));
      container.add(new Pair(new Text("x"), new NonBlankSpace()));
      container.add(new Text("y"));
      context.writeHTML(container);
      // The quote inside the href becomes &quot; and NonBlankSpace renders &nbsp;. Contents are
      // written with nothing between them.
      assertEquals("<a href=\"a&quot;b\">link</a>x&nbsp;y", out.toString());
   }
}
