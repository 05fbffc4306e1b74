/*
 * Contact holding a name, number and email; the constructor takes them in name, number, email
 * order.
 */
package conference.model;

public class ContactEntry {
    public String number;
    public String email;
    public String name;

    public ContactEntry(String name, String number, String email) {
        this.number = number;
        this.email = email;
        this.name = name;
    }
}
