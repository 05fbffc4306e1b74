package app.node;

import config.parser.ArgumentQuoter;
import java.io.UnsupportedEncodingException;
import logging2.LogBuilder;
import util.codec.Base64;

public class StringNodes
{
    /**
     * Stores s as node text. If s has any char that is neither printable nor whitespace, the node
     * instead gets Base64 of the UTF-8 bytes and type "utf8". A null node returns null.
     */
    public static Node applyString( String s, Node node )
    {
        if( s == null || node == null ) 
        {
            //do nothing
        }
        else 
        {
            boolean needsQuoting = false;
            for( int i = 0; i < s.length(); i++ )
            {
                char ch = s.charAt( i );
                if( ArgumentQuoter.isPrintable( ch ) ) continue;
                if( ArgumentQuoter.isWhitespace( ch ) ) continue;
                //non-printable character found
                needsQuoting = true;
                break;
            }
            
            if ( needsQuoting )
            {
                try
                {
                    // UTF-8 is a charset every Java runtime supports. If encoding fails anyway,
                    // the plain text is stored below.
                    node.setTextContent( Base64.encode( s.getBytes( "UTF-8" ) ) );
                    node.setType( "utf8" );
                    return node;
                }
                catch ( UnsupportedEncodingException e )
                {
                    LogBuilder.create().withException( e ).log();            
                }
            }
        }
        
        // Reached for null s, for text with no such char, and after an encoding failure.
        if( node != null )
        {
            node.setTextContent( s );
        }
        
        return node;
    }
}
