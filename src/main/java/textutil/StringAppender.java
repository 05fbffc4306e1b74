/*
 * Chains appends into a StringBuilder with an initial capacity of 64. finish returns the text once
 * and drops the builder; after that, appends are ignored and both finish and toString return "".
 */
package textutil;

public class StringAppender {

    public   StringBuilder builder ;

    public StringAppender(){
        this.builder = new StringBuilder(64);

    }

    public  String finish(){
        if(builder == null) {
            return "";
        }

       String output = builder.toString();

        // Dropping the builder makes the appender single-use, so later finish calls cannot return
        // the same text again.
        builder = null;

        return output;
    }

    /**
     * Uses StringBuilder.append(Object), so a char or int is boxed and appended as its string
     * form.
     */
    public<T> StringAppender append(T object ){
        if(builder != null)
            builder.append(object);

        return this;
    }

    public static StringAppender create(){
        return new StringAppender();
    }

    public StringAppender appendNewline(){
        return append('\n');
    }


    @Override
    public String toString() {
        return builder == null ? "" : builder.toString();
    }
}
