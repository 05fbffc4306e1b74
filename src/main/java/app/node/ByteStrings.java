/*
 * Renders a boxed Byte as decimal text; null gives null.
 */
package app.node;

public class ByteStrings
{

    public static String format( Byte b )
    {
        return b == null ? null : b.toString();
    }

}
