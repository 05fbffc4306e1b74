package source;

import menu.MenuItem2;

import java.util.List;

/**
 * Supplies one flat list of MenuItem2 entries from an implementation.
 */
public interface ItemSource
{
    public abstract List<MenuItem2> getItems();
}
