/*
 * Recursive-descent parser that builds a Node tree from Tokenizer tokens. A node is written as a
 * name, an optional ':type', then '(' value ')', where the value is either plain text or a list of
 * further nodes. parseFrame drives a three-state machine (name, type, value) through the instance
 * fields node, token and state. All recursive frames share these fields, so each frame keeps its
 * parent node in a local and puts it back into node before returning. parseName tells the frame,
 * through ParseContext, when a ')' or the end of input closes it.
 */
package config.parser;

import app.node.ChildrenContent;
import app.node.Content;
import app.node.Node;
import app.node.TextContent;
import config.parser.Tokenizer.Token;
import config.parser.Tokenizer.TokenType;
import textutil.Cursor;

public class BaseParser {
    public static enum ParseState {
        ParsingName, ParsingType, ParsingValue;

        public boolean parsingName() {
            return this == ParsingName;
        }

        public boolean parsingType() {
            return this == ParsingType;
        }

        public boolean parsingValue() {
            return this == ParsingValue;
        }
    }

    /**
     * Per-frame context: done is set by parseName once the frame's list is closed or input has run
     * out, and the tokenizer is shared with child frames.
     */
    public class ParseContext {
        public boolean done;
        public Tokenizer tokenizer;

        public ParseContext(boolean done, Tokenizer tokenizer) {
            this.done = done;
            this.tokenizer = tokenizer;
        }

        public void setDone(boolean done) {
            this.done = done;
        }

        public boolean isDone() {
            return done;
        }

        public Tokenizer getTokenizer() {
            return tokenizer;
        }
    }

    public Node node;
    public Token token;
    public ParseState state;

    public BaseParser(Node node, ParseState state) {
        this.node = node;
        this.state = state;
    }

    /**
     * A null token, which comes from input ending inside a value, gives null content. A token with
     * empty or null text gives an empty TextContent.
     */
    public static Content toValueNode(Token token) throws ParseException {
        if (null == token) return null;

        String text = token.getText();

        if (null != text && text.length() > 0) return new TextContent(text);

        return new TextContent("");
    }

    public final boolean parseFrame(ParseContext context) throws ParseException {
        Tokenizer tokenizer = context.getTokenizer();

        if (parseName(context, tokenizer)) return true;

        if (state.parsingType()) {
            token = tokenizer.nextToken();

            if (null == token) throw new ParseException("get type token");
            if (token.getType() != TokenType.ValueBegin) {
                throw new ParseException("not found value begin tag, token(" + token.getText() + "), name(" + node.getName() + ")");
            }

            node.setType(token.getText());
            state = ParseState.ParsingValue;
        }

        if (!state.parsingValue()) throw new ParseException("passing state should be ParsingValue");

        token = tokenizer.nextToken();

        // A value with no nested name, such as the "5)" in "n(5)", becomes text content and
        // completes the node. The state goes back to ParsingName so the next sibling can be read.
        if (null == token || token.getType() == TokenType.ValueEnd) {
            node.setContent(toValueNode(token));
            state = ParseState.ParsingName;

            return true;
        }

        // The token just read named a child, so the current node switches to holding children and
        // node now points at that child.
        Node parentNode = pushNode();
        ParseContext childContext = new ParseContext(false, tokenizer);

        while (parseFrame(childContext)) {
            // For "a(b:int(1))", b is added first. A fresh node then reads the bare ')', which
            // closes the list, and because its name is empty it is dropped instead of added.
            if (childContext.isDone() && node.isNameEmpty()) node = null;
            else parentNode.addChild(node);
            if (childContext.isDone()) {
                node = parentNode;
                return true;
            }

            node = new Node();
        }

        node = parentNode;
        return false;
    }

    /**
     * Returns true when the frame should stop: at the end of input, or when ')' ends the name
     * token. A nonempty name before ')' stays as a bare node and the tokenizer is reset before
     * returning.
     */
    public final boolean parseName(ParseContext ctx, Tokenizer tokenizer) throws ParseException {
        if (!state.parsingName()) return false;

        token = tokenizer.nextToken();

        if (null == token) {
            if (tokenizer.atEnd()) {
                ctx.setDone(true);
                return true;
            }

            throw new ParseException("get name token");
        }

        node.setName(token.getText());
        ctx.setDone(token.getType() == TokenType.ValueEnd);

        if (ctx.isDone()) {
            if (!token.isEmpty()) tokenizer.reset();
            return true;
        }

        if (token.getType() == TokenType.TypeIdentifier) {
            state = ParseState.ParsingType;
        } else if (token.getType() == TokenType.ValueBegin) {
            state = ParseState.ParsingValue;
        } else throw new ParseException("invalid token flag");

        return false;
    }

    /**
     * Relies on this.token being the name token that was just read. Its type decides whether the
     * new child parses a type or a value next.
     */
    public final Node pushNode() throws ParseException {
        Node current = node;
        current.setContent(new ChildrenContent());

        node = new Node();
        node.setName(token.getText());

        if (token.getType() == TokenType.TypeIdentifier) {
            state = ParseState.ParsingType;
        } else if (token.getType() == TokenType.ValueBegin) {
            state = ParseState.ParsingValue;
        } else throw new ParseException("invalid token flag");

        return current;
    }

    /**
     * 解析
     *
     * @param text 文本内容
     * @return 是否结束
     */
    public boolean parse(String text) throws ParseException {
        Tokenizer tokenizer = new Tokenizer(text);
        ParseContext ctx = new ParseContext(false, tokenizer);
        return parseFrame(ctx);
    }

    public boolean parseSource(Cursor src) throws ParseException {
        Tokenizer tokenizer = new Tokenizer(src);
        ParseContext ctx = new ParseContext(false, tokenizer);
        return parseFrame(ctx);
    }
}
