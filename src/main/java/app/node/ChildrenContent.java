/*
 * Keeps a node's children in insertion order, plus a name index for lookup.
 */
package app.node;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ChildrenContent extends Content
{
    public List<Node> children;
    /**
     * Holds only named children, sorted by name; when two share a name the later one wins here,
     * while both stay in children.
     */
    public Map<String, Node> childrenByName;
    
    public ChildrenContent()
    {
        children = new ArrayList<>(); 
        childrenByName = new TreeMap<>(); //sorted
    }
    
    public void add( Node child )
    {
        if( child != null )
        {
            children.add( child );
            if( !child.isNameEmpty() )
            {
                childrenByName.put( child.getName(), child );
            }
        }
    }
    
    @Override
    public boolean isEmpty()
    {
        return this.children == null || children.size() == 0;
    }
    
    @Override
    public boolean isText()
    {
        return false;
    }

    public List<Node> getChildren()
    {
        return children;
    }
    
    public Node getChild( String name )
    {
        // The null check matters because a TreeMap with natural ordering throws
        // NullPointerException on get(null).
        return name == null ? null :
            childrenByName.get( name );
    }
}
