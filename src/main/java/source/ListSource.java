package source;

import menu.MenuItem;

import java.util.List;

/**
 * Supplies one flat list of MenuItem entries through getItems.
 */
public interface ListSource
{
    public abstract List<MenuItem> getItems();
}
