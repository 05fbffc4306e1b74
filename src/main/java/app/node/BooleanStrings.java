/*
 * Turns a Boolean into "true" or "false", keeping null as null.
 */
package app.node;

public class BooleanStrings
{
    public static String format( Boolean f )
    {
        return f == null ? null : (f.booleanValue() ? "true" : "false");
    }
}
