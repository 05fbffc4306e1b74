/*
 * Holds a fixed TripleSource that is always an EmptyContactSource, set at construction.
 */
package contact.source;

import source.TripleSource;

public class ContactSourceHolder {
    public final TripleSource source;
    public ContactSourceHolder() {
        source = new EmptyContactSource();
    }
}
