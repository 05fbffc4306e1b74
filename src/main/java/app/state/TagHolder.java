/*
 * Mutable box for one tag String, reachable only through its public field.
 */
package app.state;

public class TagHolder {
    public String tag;

    public TagHolder(String tag) {
        this.tag = tag;
    }
}
