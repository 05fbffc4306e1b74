/*
 * Contract for reading text one character at a time, with lookahead and single steps back or
 * forward.
 */
package textutil;

public interface Cursor {
    int nextNonWhitespace();

    boolean isAtEnd();

    void unread(int ch);

    void back();

    void forward();

    int get();

    int peek();
}
