/*
 * Pretty-prints a JSON string by adding newlines and tab indentation around brackets and commas,
 * one character at a time.
 */
package net.alvanex;

public class JsonFormatter {
    public static String format(String input) {
        // Null and empty input both return an empty string.
        if (input == null || "".equals(input)) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        char lastChar = '\0';
        int indent = 0;

        // For example, {"a":1,"b":2} becomes four lines: "{", a tab and "a":1 with its comma, a
        // tab and "b":2, then "}". The indent rises to 1 at { and falls back to 0 at }.
        for (int i = 0; i < input.length(); i++) {
            char currentChar = input.charAt(i);

            switch (currentChar) {
                case '[':
                case '{':
                    result.append(currentChar).append('\n');
                    indent++;
                    appendIndent(result, indent);
                    break;
                case ']':
                case '}':
                    result.append('\n');
                    indent--;
                    appendIndent(result, indent);
                    result.append(currentChar);
                    break;
                case ',':
                    result.append(currentChar);
                    // A comma directly after a backslash gets no line break.
                    if (lastChar != '\\') {
                        //将 , 后面添加换行符
                        result.append('\n');
                        appendIndent(result, indent);
                    }
                    break;
                default:
                    result.append(currentChar);
            }
            lastChar = currentChar;
        }
        return result.toString();
    }

    /**
     * An indent of zero or below appends nothing, so extra closing brackets add no tabs and cause
     * no error.
     */
    public static void appendIndent(StringBuilder builder, int indent) {
        for (int i = 0; i < indent; i++) {
            builder.append('\t');
        }
    }
}
