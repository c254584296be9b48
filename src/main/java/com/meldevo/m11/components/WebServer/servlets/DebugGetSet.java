package com.meldevo.m11.components.WebServer.servlets;

import com.meldevo.m11.arch.ObjectId;
import com.meldevo.m11.components.WebServer.html.Container;
import com.meldevo.m11.components.WebServer.html.Input;
import com.meldevo.m11.components.WebServer.html.PageContext;
import com.meldevo.m11.components.WebServer.html.Table;
import com.meldevo.m11.components.WebServer.html.TableRow;
import com.meldevo.m11.components.WebServer.html.Text;

//
// The DebugGetSet page gets any object by its id, with its formatted text,
// and sets it
//
public class DebugGetSet extends PageServlet
{
   private static final String kId = "id";
   private static final String kValue = "value";

   public DebugGetSet()
   {
      super("Get and set objects", new String[0]);
   }

//
// The addContents method sets the object of a POST, shows the value and text
// of the object named by id, then the forms to get and to set an object
//
   protected void addContents(PageContext aContext, Container aBody)
   {
      String id = textOf(aContext.getPostQueryValue(kId));
      if (id.length() > 0)
      {
         ObjectId objectId = new ObjectId(id);
         if (aContext.booleanValue(kPosted))
            aBody.add(saved(id, aContext.set(objectId, aContext.getPostQueryValue(kValue))));
         Table table = new Table();
         table.add(new TableRow(new Text("Value"), new Text(valueOf(aContext, id))));
         table.add(new TableRow(new Text("Text"), new Text(textOf(aContext.format(objectId)))));
         aBody.add(table);
      }
      Table getFields = new Table();
      getFields.add(new TableRow(new Text("Object id"), new Input("text", kId, id)));
      aBody.add(form("get", getFields, "Get"));
      Table setFields = new Table();
      setFields.add(new TableRow(new Text("Object id"), new Input("text", kId, id)));
      setFields.add(new TableRow(new Text("Value"), new Input("text", kValue, "")));
      aBody.add(form("post", setFields, "Set"));
   }
}
