/*
 * Carries a contact number and name for a search on top of the shared contact fields. Both stay
 * null until set, and the setters chain on this subclass type.
 */
package contact.detail;

/**
 * @Desc contact search params
 */
public class ContactSearchParam extends ContactDetailBase {
    public String contactNumber;
    public String contactName;

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContactName() {
        return contactName;
    }

    public ContactSearchParam setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
        return this;
    }

    public ContactSearchParam setContactName(String contactName) {
        this.contactName = contactName;
        return this;
    }
}
