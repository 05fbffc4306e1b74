/*
 * Mutable holder for a record's name, code and summary; all fields are public and only code has a
 * getter.
 */
package app.model;

public class TextRecord {

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSummary(final String summary) {
        this.summary = summary;
    }

    public String getCode() {
        return code;
    }

    public String code;

    public String summary;

    public String name;
}
