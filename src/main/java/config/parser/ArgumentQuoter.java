package config.parser;

import java.util.Arrays;
import java.util.Collection;

public class ArgumentQuoter {
    /**
     * Lookup is a linear scan over boxed Characters; the list is fixed-size, so add or remove
     * throws.
     */
    public static final Collection<Character> specialChars = Arrays.asList(':', '\'', '*', '(', ')', '"', '^');

    /**
     *  @param arg the data to quote
     * @return 'arg' wrapped in double quotes if it starts or ends with whitespace
     *          or contains a special character, otherwise 'arg' unchanged.
     *          Embedded double quotes and carets are escaped using carets
     */
    public static String quote(String arg) {
        // Null and empty input come back unchanged and are never quoted.
        if (null == arg || 0 == arg.length()) return arg;

        // Only the first and last characters are tested for whitespace: a b stays as is, while "
        // a" (leading space) is quoted.
        boolean prevRequired = isWhitespace(arg.charAt(0)) || isWhitespace(arg.charAt(arg.length() - 1));

        if (!prevRequired) {
            for (int i = 0; i < arg.length(); i++) {
                if (isSpecial(arg.charAt(i))) {
                    prevRequired = true;
                    break;
                }
            }
        }
        if (!prevRequired) return arg;

        // The extra 5 is only an initial capacity; more escapes just grow the builder.
        StringBuilder buf = new StringBuilder(arg.length() + 5);
        buf.append('"');
        for (int i = 0; i < arg.length(); i++) {
            char cur = arg.charAt(i);
            // '"' and '^' are themselves special, so escaping only happens inside quotes: a"b
            // becomes "a^"b".
            if (needsEscape(cur)) buf.append('^');

            buf.append(cur);
        }
        buf.append('"');
        return buf.toString();
    }

    /**
     * Helper method: Is the character a space, tab, carriage return or line feed?
     * @param c the character to check
     * @return 'true' if it is whitespace, 'false' otherwise
     */
    public static boolean isWhitespace(char c) {
        return c == ' ' || c == '\t' || c == '\r' || c == '\n';
    }

    /**
     * Helper method: Characters that should be escaped with a caret.
     * True if we should escape the given character
     * @param c the character to check
     * @return  'true' if we should escape the character, 'false' otherwise
     */
    public static boolean needsEscape(char c) {
        return (c == '"' || c == '^');
    }

    /**
     * Helper method: Are we 'normal' characters.<br>
     * Only tests if it has a value greater than ' ' and is less than DEL(0x7f).
     * @param c the character to check
     * @return  'true' if the character is printable, 'false' otherwise
     */
    public static boolean isPrintable(char c) {
        return c > ' ' && c < 0x7f;
    }

    public static boolean isSpecial(char ch) {
        return specialChars.contains(ch);
    }
}
