/*
 * Renders a ByteBuf or a raw byte array as text through ByteBuf.toString; null stays null.
 */
package app.node;

import textutil.ByteBuf;

public class ByteStringUtil 
{
    
    public static String format( ByteBuf bytes )
    {
        return bytes== null ? null : bytes.toString() ;
    }
 
    public static String formatBytes( byte[] b )
    {
       return b == null ? null : new ByteBuf( b ).toString(); 
    }
        
}
