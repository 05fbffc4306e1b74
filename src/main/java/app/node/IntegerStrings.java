/*
 * Renders a boxed Integer as decimal text; null yields null.
 */
package app.node;

public class IntegerStrings
{
   public static String format( Integer i )
   {
       return i == null ? null : i.toString();       
   }
   
}
