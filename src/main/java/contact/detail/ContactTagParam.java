/*
 * Adds a single tag string, null until set, to the shared contact fields.
 */
package contact.detail;

/**
 * @Desc contact tag param
 */
public class ContactTagParam extends ContactDetailBase {
    public String tag;

    public String getTag() {
        return tag;
    }

    public ContactTagParam setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
