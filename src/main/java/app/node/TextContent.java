/*
 * Holds a single string as node content. Null and "" both count as empty, so Node.appendTo writes
 * nothing between the parentheses.
 */
package app.node;

public class TextContent extends Content
{
    public TextContent()
    {
        
    }
    
    public TextContent( String text )
    {
        this.text = text;
    }
    
    @Override
    public boolean isEmpty()
    {
        return this.text == null || this.text.length() == 0;
    }
    
    @Override
    public boolean isText()
    {
        // Node relies on this to cast the content to TextContent.
        return true;
    }
    
    public String getText()
    {
        return text;
    }
    
    public String text;
}
