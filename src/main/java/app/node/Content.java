/*
 * Abstract content of a Node; Node casts any non-text content to ChildrenContent.
 */
package app.node;

public abstract class Content
{

    abstract public boolean isEmpty();
    abstract public boolean isText();    
}
