/*
 * Builds a tree of named, optionally typed nodes, each holding one text value or an ordered list
 * of children, and prints it in name:type(...) form. Typed values from setObject, the value
 * constructors and the setX methods are turned into strings by the small format helpers and stored
 * as TextContent, replacing whatever content was there. addChild and child switch a node to
 * ChildrenContent, keeping any non-empty earlier text as an unnamed first child. getChild never
 * returns null: absent children come back as the shared EMPTY node, which child() treats as
 * missing. appendTo walks the tree recursively, and toIndentedString and toCompactString choose
 * its indent.
 */
package app.node;

import config.parser.ArgumentQuoter;
import config.parser.ChangeListener;
import config.parser.ConfigHolder;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import textutil.ByteBuf;

public class Node
{
    /**
     * Shared sentinel that getChild returns for any missing child; isNullNode tests identity with
     * it, and a lookup on it yields itself.
     */
    public static final Node EMPTY = new Node();

    /**
     * Dispatches on the runtime class in the order written, so a ChangeListener is handed the node
     * before any value check. Any other class falls back to toString stored through setText, which
     * may switch the node to utf8 Base64. A null obj leaves the node as it is.
     */
    public <T> void setObject( T obj )
    {
        if( obj == null )
        {            
            //do nothing
        }
        else if( obj instanceof ChangeListener )
        {
            setVisitable( (ChangeListener)obj );
        }                        
        else if( obj instanceof Boolean )
        {
            setBoolean( (Boolean)obj );
        }
        else if( obj instanceof Character )
        {
            setChar( (Character)obj );
        }
        else if( obj instanceof Byte )
        {
            setByte( (Byte)obj );
        }
        else if( obj instanceof Short )
        {
            setShort( (Short)obj );
        }
        else if( obj instanceof Integer )
        {
            setInteger( (Integer)obj );
        }
        else if( obj instanceof Long )
        {
            setLong( (Long)obj );
        }
        else if( obj instanceof Float )
        {
            setFloat( (Float)obj );
        }
        else if( obj instanceof Double )
        {
            setDouble( (Double)obj );
        }
        else if( obj instanceof String )
        {
            setText( (String)obj );
        }
        else if ( obj instanceof ByteBuf )
        {
            setByteString( (ByteBuf)obj );
        }
        else if ( obj instanceof byte[] )
        {
            setBytes( (byte[])obj );
        }        
        else
        {
            //set as string
            setText( obj.toString() );
        }                
    }

    /**
     * Adds one unnamed child per element in iteration order, each filled through setObject.
     * Unnamed children are not indexed by name, so only getChildren reaches them. A null element
     * yields a child with no content, and a null collection adds nothing.
     */
    public <T> void setCollection( Collection<T> list )
    {
        if( list != null )
        {
            for( T c : list )
            {
                Node n = new Node();
                n.setObject( c );
                addChild( n );
            }
        }
    }
    
    /**
     * Sets type "map" even for a null map. Each entry goes to the child named by the key's
     * toString, so keys whose strings match share one child and the later entry's value is applied
     * to it; a null key throws NullPointerException.
     */
    public <K,V> void setMap( Map<K,V> map )
    {
        setType( "map" );
        if ( map != null )
        {
            for( Map.Entry<K,V> e : map.entrySet() )
            {
                child(  e.getKey().toString() ).setObject( e.getValue() );
            }
        }
    }

    /**
     * Hands the listener a new ConfigHolder built on this node through onChange; this method
     * itself does not touch the node's fields.
     */
    public final void setVisitable( ChangeListener list )
    {
        if ( list != null )
        {
            list.onChange( new ConfigHolder( this ) );
        }
    }
    

    public Node()
    {
    }

    public Node( String name )
    {
        this( name, null );
    }

    public Node( String name, String type )
    {
        this( name, type, (Content)null );
    }

    /**
     * Stores the content as given, so null content leaves the node empty until a setter or
     * addChild fills it.
     */
    public Node( String name, String type, Content content )
    {
        this.name = name;
        this.type = type;
        this.content = content;        
    }

    /**
     * This and the following boxed-value constructors store the formatted value as TextContent. A
     * null value still sets a TextContent with null text, which counts as empty and prints as
     * name:type().
     */
    public Node( String name, String type, Boolean val )
    {
        this( name, type );
        setBoolean( val );        
    }

    public Node( String name, String type, Character val )
    {
        this( name, type );
        setChar( val );        
    }
    
    public Node( String name, String type, Byte val )
    {
        this( name, type );
        setByte( val );        
    }
    
    public Node( String name, String type, Short val )
    {
        this( name, type );
        setShort( val );        
    }
    
    public Node( String name, String type, Integer val )
    {
        this( name, type );
        setInteger( val );        
    }

    public Node( String name, String type, Long val )
    {
        this( name, type );
        setLong( val );        
    }
    
    public Node( String name, String type, Float val )
    {
        this( name, type );
        setFloat( val );        
    }
    
    public Node( String name, String type, Double val )
    {
        this( name, type );
        setDouble( val );        
    }    
    
    public Node( String name, String type, String val )
    {
        this( name, type );
        setText( val );        
    }

    public Node( String name, String type, ByteBuf bytes )
    {
        this( name, type );
        setByteString( bytes );     
    }
    
    public Node( String name, String type, byte[] bytes )
    {
        this( name, type );
        setBytes( bytes );     
    }
            
    public Node( String name, String type, ChangeListener list )
    {
        this( name, type );
        setVisitable( list );     
    }
    
    public <T> Node( String name, String type, Collection<T> list )
    {
        this( name, type );
        setCollection( list );     
    }

    public <K,V> Node( String name, String type, Map<K,V> map )
    {
        this( name, type );
        setMap( map );     
    }

    /**
     * May also set the type to "utf8" and store Base64 text; see StringNodes.applyString.
     */
    public final Node setText( String str )
    {
        return StringNodes.applyString( str, this );
    }
    
    /**
     * ByteBuf and byte[] values are stored as the text ByteBuf.toString gives, without the
     * printable check that setText applies.
     */
    public final Node setByteString( ByteBuf b )
    {
       return setTextContent( ByteStringUtil.format( b ) );   
    }

    public final Node setBytes( byte[] b )
    {
        return setTextContent( ByteStringUtil.formatBytes( b ) );   
    }
    
    public boolean isNullNode()
    {
        return this == Node.EMPTY;
    }

    public String getName()
    {
        return name;
    }

    public Node setName( String name )
    {
        this.name = name;
        return this;
    }

    public boolean isNameEmpty()
    {
        return name == null || name.length() == 0;
    }

    public Node setType( String type )
    {
        this.type = type;
        return this;
    }

    public boolean isTypeEmpty()
    {
        return type == null || type.length() == 0;
    }

    /**
     * Replaces any content, children included, with a single TextContent; every typed setter and
     * setText end here.
     */
    public Node setTextContent( String txt )
    {
        content = new TextContent( txt );
        return this;
    }

    public Node setContent( Content content )
    {
        this.content = content;
        return this;
    }
    
    public Content getContent()
    {
        return content;
    }
 
    public boolean isContentEmpty()
    {
        return content == null || content.isEmpty();
    }

    /**
     * Returns null when the content is missing, holds children, or holds null text.
     */
    public String getText()
    {
        String str = null;
        if( getContent() instanceof TextContent )
        {
            TextContent tc = (TextContent)getContent();
            if( tc != null )
            {
                str = tc.getText();
            }
        }
        return str;
    }

    public final Node setBoolean( Boolean b )
    {
        return setTextContent( BooleanStrings.format( b ) );
    }

    public final Node setByte( Byte b )
    {
        return setTextContent( ByteStrings.format( b ) );
    }

    @Override
    public String  toString()
    {   
        return toIndentedString();
    }

    public final Node setChar( Character ch )
    {
        return setTextContent( CharEscapes.format( ch ) );   
    }    

    public final Node setDouble( Double d )
    {
        return setTextContent( DoubleStrings.format( d ) );
    }

    public final Node setFloat( Float f )
    {
        return setTextContent( FloatStrings.format( f ) );
    }

    public final Node setInteger( Integer i  )
    {
        return setTextContent( IntegerStrings.format( i ) );
    }

    public final Node setLong( Long l )
    {
        return setTextContent( LongStrings.format( l ) );
    }

    public final Node setShort( Short s  )
    {
        return setTextContent( ShortStrings.format( s ) );
    }

    /**
     * Turns the node into a parent. Null content becomes an empty ChildrenContent. Text content is
     * replaced by a ChildrenContent whose first child is an unnamed, untyped node wrapping the old
     * text, when that text is non-empty. For example, a node with text "x" given child b ends with
     * children [unnamed node with text "x", b]. A null child is ignored by ChildrenContent.add,
     * but the conversion still happens.
     */
    public Node addChild( Node child )
    {
        if( content == null ) 
        {
            content = new ChildrenContent();
        }
        
        if ( content.isText() )
        {
            ChildrenContent allChildren = new ChildrenContent();
            if( !isContentEmpty() )
            {
                allChildren.add( new Node( null, null, content ) );
            }                
                        
            content = allChildren;
        }
        
        // The cast relies on any non-text content being ChildrenContent.
        ChildrenContent cont = (ChildrenContent)content; 

        cont.add( child );
        
        return this;        
    }

    /**
     * Gets or creates a child by name: a missing child (EMPTY from getChild) is created with that
     * name and appended through addChild, which may convert text content as described there. A
     * null name is never indexed, so each call with null appends another unnamed child.
     */
    public Node child( String name )
    {
        Node child = getChild( name );
        if ( child == null || child == EMPTY )
        {
            child = new Node( name );
            addChild( child );
        }
        return child;
    }

    /**
     * Returns the live child list, or null for text, missing or empty child content, so callers
     * must check for null rather than for an empty list.
     */
    public List<Node> getChildren()
    {
        List<Node> list = null;
        
        if( getContent() instanceof ChildrenContent )
        {
            ChildrenContent c = (ChildrenContent)getContent();
            list = c != null ? c.isEmpty() ? null : c.getChildren() : null;
        }
        
        return list;
    }

    /**
     * Writes the name, then ":" and the type if set, then the content in parentheses. Text goes
     * through ArgumentQuoter.quote. Each child is preceded by an indent one level deeper than
     * baseExtraIndent and written recursively. A null sb writes nothing. In compact form, node a
     * with a text child b gives a(b(T)), where T is the quoted text.
     */
    public void appendTo( StringBuilder sb, boolean pretty, String baseExtraIndent )
    {
        if( sb == null ) return;
        
        if( !isNameEmpty() )
        {      
            sb.append( name );
        }


        if( !isTypeEmpty() )
        {
            sb.append( ':' );
            sb.append( type );
        }

        sb.append( '(' );
        
        if( content != null )
        {
            if( content.isText() )
            {
                TextContent nt = (TextContent)content;
                if( !nt.isEmpty() )
                {
                    sb.append( ArgumentQuoter.quote( nt.getText() ) );
                }
            }
            else
            {
                String extraIndent = baseExtraIndent;
                if( pretty )
                {
                    // Pretty mode deepens the indent by four spaces per level; compact mode keeps
                    // it "", so nothing is written between children.
                    extraIndent += "    ";
                }   
                ChildrenContent children = (ChildrenContent)content;
                List<Node> childs = children.getChildren();
                for( Node child : childs )
                {   
                    sb.append( extraIndent );
                    child.appendTo( sb, pretty, extraIndent );
                }
            }    
            
            // Empty text appends nothing and empty children get no closing indent, giving "()". In
            // pretty mode the closing indent puts ")" on its own line at the parent's depth.
            if( !content.isEmpty() && !content.isText() )
            {
                sb.append( baseExtraIndent );
            }
        }

        sb.append( ')' );       
    }
        
    /**
     * Never returns null: a missing or null name, text or absent content, or a lookup on EMPTY
     * itself all give EMPTY.
     */
    public Node getChild( String name )
    {
        Node child = Node.EMPTY;

        if( !isNullNode() && this.content != null && !this.content.isText() )
        {
            child = ((ChildrenContent)this.content).getChild( name );
            child = child == null ? Node.EMPTY : child;
        }

        return child;
    }
    
    

    public String toIndentedString()
    {
        StringBuilder sb = new StringBuilder( 64 );
        // Starting from "\n    " puts each child on a new line, indented four spaces more than its
        // parent. For example, a with child b prints "a(", a newline and eight spaces, "b(T)", a
        // newline and four spaces, then ")".
        appendTo( sb, true, "\n    " );
        return sb.toString();
    }

    public String toCompactString()
    {
        StringBuilder sb = new StringBuilder( 64 );
        // Same structure with no line breaks or indent.
        appendTo( sb, false, "" );
        return sb.toString();
    }


    public String name;
    public String type;
    /**
     * Null, text or children; appendTo and getChild treat any content whose isText is false as
     * ChildrenContent.
     */
    public Content content;
    
}
