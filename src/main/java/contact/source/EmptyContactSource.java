/*
 * Implements TripleSource with no items: each group getter returns a new empty ArrayList, so a
 * caller may add to it without affecting later calls.
 */
package contact.source;

import java.util.ArrayList;
import java.util.List;

import menu.MenuItem;
import source.TripleSource;

public class EmptyContactSource implements TripleSource {

    @Override
    public List<MenuItem> getGroup1() {
        return new ArrayList<>();
    }

    @Override
    public List<MenuItem> getGroup2() {
        return new ArrayList<>();
    }

    @Override
    public List<MenuItem> getGroup3() {
        return new ArrayList<>();
    }
}
