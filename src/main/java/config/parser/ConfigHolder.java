/*
 * Holds a mutable root Node and offers shortcuts that read or set its named children.
 */
package config.parser;

import app.node.Node;

public class ConfigHolder {
    public Node root;

    public ConfigHolder() {
        this(null, null);
    }

    public ConfigHolder(String name) {
        this(name, null);
    }

    public ConfigHolder(String name, String valueType) {
        this(new Node(name, valueType));
    }

    public ConfigHolder(Node root) {
        this.root = root;
    }

    /**
     * Builds an empty root on first use if the holder was created with a null Node, so callers
     * always get a node.
     */
    public Node getRoot() {
        if (null == root) root = new Node();
        return root;
    }

    public Node child(String name) {
        return getRoot().child(name);
    }

    public String getValue() {
        return getRoot().toCompactString();
    }

    /**
     * A null value is ignored and the child is left untouched.
     */
    public <T> void put(String key, T val) {
        if (null != val) child(key).setObject(val);
    }

    @Override
    public String toString() {
        return getRoot().toString();
    }
}
