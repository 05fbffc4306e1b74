/*
 * Renders a boxed Double with Double.toString; null yields null.
 */
package app.node;

public class DoubleStrings
{

    public static String format( Double d )
    {
        return d == null ? null : d.toString();        
    }

}
