package source;

import menu.MenuItem;

import java.util.List;

/**
 * Supplies one flat list of MenuItem entries from an implementation.
 */
public interface ItemSource
{
    public abstract List<MenuItem> getItems();
}
