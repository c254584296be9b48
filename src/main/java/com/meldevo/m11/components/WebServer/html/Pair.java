package com.meldevo.m11.components.WebServer.html;

//
// The pair class simply takes the two
// objects passed through the constructor
// and adds them to the container
//
//
public class Pair extends Container
{

//
// The Pair constructor creates the pair adding
// the objects to the container
//   aFirst - The first object in the pair
//   aSecond - The second object in the pair
//
   public Pair(HTML aFirst, HTML aSecond)
   {
      // Both elements must be non-null, because add throws NullPointerException otherwise. They
      // render first then second, with nothing between them.
      add(aFirst);
      add(aSecond);
   }

}
