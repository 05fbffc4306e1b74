/*
 * Entry points that parse config text or a Cursor into a Node using BaseParser's state machine.
 * Each call builds a fresh parser and returns the node it filled.
 */
package config.parser;

import app.node.Node;
import textutil.Cursor;

public class ConfigParser extends BaseParser {
    /**
     * When typeBegin is true the parser starts in ParsingValue, so the input is read as a node's
     * body with no leading name. Otherwise a name comes first.
     */
    public ConfigParser(Node node, boolean typeBegin) {
        super(node, typeBegin ? ParseState.ParsingValue : ParseState.ParsingName);
    }

    public static Node parseConfigText(String text) throws ParseException {
        return parseConfigText(text, false);
    }

    public static Node parseConfigText(String text, boolean typeBegin) throws ParseException {
        // For "x:int(1)", the returned node is named x, with type int and text 1.
        Node node = new Node();
        ConfigParser parser = new ConfigParser(node, typeBegin);
        parser.parse(text);
        return node;
    }

    public static Node parseConfigSource(Cursor src) throws ParseException {
        return parseConfigSource(src, false);
    }

    public static Node parseConfigSource(Cursor src, boolean typeBegin) throws ParseException {
        Node parent = new Node();
        ConfigParser parser = new ConfigParser(parent, typeBegin);
        parser.parseSource(src);
        return parent;
    }
}
