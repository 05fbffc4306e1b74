/*
 * Mutable name and value string pair, both null until set.
 */
package app.login3;

public class StringPair {
    public String name;
    public String value;

    public StringPair() {

    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
