/*
 * Checked exception that BaseParser throws on unexpected or missing tokens.
 */
package config.parser;

public class ParseException extends Exception {
    public static final long serialVersionUID = 3770337210250961910L;

    public ParseException() {
        super();
    }

    public ParseException(String msg) {
        super(msg);
    }
}
