/*
 * Checked exception for contact errors that carries only a message.
 */
package app.exception;

public class ContactException extends Exception {
    public ContactException(String message) {
        super(message);
    }
}
