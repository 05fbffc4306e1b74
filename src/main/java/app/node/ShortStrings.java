/*
 * Renders a boxed Short as decimal text; null yields null.
 */
package app.node;

public class ShortStrings
{

    public static String format( Short s )
    {
        return s == null ? null : s.toString();        
    }
    
}
