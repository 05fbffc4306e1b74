/*
 * Renders a boxed Float with Float.toString; null yields null.
 */
package app.node;

public class FloatStrings
{

    public static String format( Float f )
    {
        return f == null ? null : f.toString();        
    }

}
