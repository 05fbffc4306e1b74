package config.parser;

public class ParseException2 extends Exception {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible class changes.
     */
    public static final long serialVersionUID = 3770337210250961910L;

    public ParseException2() {
        super();
    }

    public ParseException2(String msg) {
        super(msg);
    }
}
