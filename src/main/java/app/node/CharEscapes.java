package app.node;

import config.parser.ArgumentQuoter;
import util.codec.HexUtils;

public class CharEscapes
{
    public static String format( Character ch )
    {
        String out = null;
        
        if( ch == null )
        {
            //do nothing
        }
        else if ( ArgumentQuoter.isPrintable( ch ) )
        {       
            out = String.valueOf( ch );
        }
        else
        {
            StringBuilder b = new StringBuilder( 6 );
            b.append( "\\u" );
            // The shifts of 12, 8, 4 and 0 bring each group of four bits, highest first, to the
            // bottom of the value handed to HexUtils.toHexChar.
            b.append( HexUtils.toHexChar( ch >> 12 ) );
            b.append( HexUtils.toHexChar( ch >> 8 ) );
            b.append( HexUtils.toHexChar( ch >> 4 ) );
            b.append( HexUtils.toHexChar( ch >> 0 ) );
            out = b.toString();                
        }

        return  out;
    }
}
