/*
 * Splits a character Cursor into tokens for BaseParser. A token holds the text read before a
 * delimiter, and its type records which delimiter ended it: ':' gives TypeIdentifier, '(' gives
 * ValueBegin and ')' gives ValueEnd. Quoted runs are copied with caret escapes, and "(* *)"
 * comments are skipped with nesting. A single StringBuilder is reused and cleared on every call.
 */
package config.parser;

import textutil.Cursor;
import textutil.StringCursor;

public class Tokenizer {
    public enum TokenType {
        TypeIdentifier, ValueBegin, ValueEnd, InvalidToken
    }

    public class Token {
        public TokenType type = TokenType.InvalidToken;
        public String text;

        public Token(TokenType type, String text) {
            this.type = type;
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public boolean isEmpty() {
            return null == text || text.length() == 0;
        }

        public TokenType getType() {
            return type;
        }
    }

    public Cursor source;
    /**
     * Reused across calls. createToken copies it into the token's String before the next call
     * clears it.
     */
    public StringBuilder buffer = new StringBuilder(1024);

    public Tokenizer(Cursor src) {
        source = src;
    }

    public Tokenizer(String text) {
        source = new StringCursor(text);
    }

    /**
     * 获取下一个 token (忽略 inline comment)
     *
     * @return token
     */
    public Token nextToken() {
        buffer.delete(0, buffer.length());

        int ch = next();

        if (-1 == ch) return null;

        // For "name:int(5)", successive calls give TypeIdentifier "name", then ValueBegin "int",
        // then ValueEnd "5".
        for (; ; ) {
            if (':' == ch) {
                return createToken(TokenType.TypeIdentifier);
            } else if ('(' == ch) {
                ch = peek();

                if (-1 == ch) return null;
                else if ('*' != ch) return createToken(TokenType.ValueBegin);

                // skip a "(* ... *)" comment
                skip();
                // This is the first character of the comment body, and skipGroup treats it as its
                // previous character.
                ch = get();

                if (-1 == ch) return null;

                skipGroup(ch, 1);

                ch = next();

                if (-1 == ch) return null;

                // The first character after the comment is pushed back so that the get() at the
                // bottom of the loop reads it again.
                unread(ch);
            } else if (')' == ch) {
                return createToken(TokenType.ValueEnd);
            } else if ('"' == ch || '\'' == ch) {
                if (readQuoted(ch)) return null;
            } else appendChar(ch);

            ch = get();
            if (-1 == ch) break;
        }
        // If input ends before any delimiter, the result is null and the collected text is
        // dropped.
        return null;
    }

    /**
     * 读取引用的字符串
     *
     * @param quotes 当前引号
     * @return 是否结束
     */
    public final boolean readQuoted(int quotes) {
        // Returns true only when input ends inside the quoted run or right after it, which makes
        // nextToken return null. A caret copies the next character literally, so "a^"b" keeps the
        // inner quote.
        for (; ; ) {
            int ch = get();

            if (-1 == ch || quotes == ch) {
                if (!hasNext()) return true;

                ch = next();

                if (-1 == ch) {
                    return false;
                } else if ('"' == ch || '\'' == ch) {
                    // adjacent quoted strings are joined
                    quotes = ch;
                    continue;
                }

                // A character that is not a quote after the closing quote is pushed back for
                // nextToken's loop to read.
                unread(ch);
                break;
            } else if ('^' == ch) {
                ch = get();
                if (-1 == ch) return true;
            }

            appendChar(ch);
        }

        return false;
    }

    /**
     * Only trailing whitespace is trimmed, so the text before "int  (" becomes "int".
     */
    public Token createToken(TokenType type) {
        int last = buffer.length();

        while (last > 0 && StringCursor.isWhitespace(buffer.charAt(last - 1))) --last;

        buffer.delete(last, buffer.length());

        return new Token(type, buffer.toString());
    }

    public int get() {
        return source.get();
    }

    public int peek() {
        return source.peek();
    }

    public void unread(int ch) {
        source.unread(ch);
    }

    public int next() {
        return source.nextNonWhitespace();
    }

    public void skip() {
        source.forward();
    }

    public boolean hasNext() {
        return !source.isAtEnd();
    }

    /**
     * Steps the cursor back through Cursor.back. BaseParser calls this after a bare name that ')'
     * closed.
     */
    public void reset() {
        source.back();
    }

    public void appendChar(int ch) {
        buffer.append((char) ch);
    }

    public boolean atEnd() {
        return source.isAtEnd();
    }

    /**
     * 跳过当前组
     *
     * @param ch    起始字符
     * @param level 当前嵌套层级
     */
    public final void skipGroup(int ch, int level) {
        // Compares each character with the one before it: "(*" raises the level and "*)" lowers
        // it. The scan stops at level zero or at the end of input, so "(* a (* b *) c *)" goes
        // through levels 1, 2, 1, 0.
        for (; ; ) {
            int prev = ch;

            ch = get();
            if (-1 == ch) break;

            if ('*' == prev && ')' == ch) {
                --level;
                if (level <= 0) break;
            } else if ('(' == prev && '*' == ch) {
                ++level;
            }
        }
    }
}
