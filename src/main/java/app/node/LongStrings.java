/*
 * Renders a boxed Long as decimal text; null yields null.
 */
package app.node;

public class LongStrings
{

    public static String format( Long l )
    {
        return l == null ? null : l.toString();        
    }
}
