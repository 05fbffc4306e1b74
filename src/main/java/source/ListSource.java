package source;

import menu.MenuItem2;

import java.util.List;

/**
 * Supplies one flat list of MenuItem2 entries through getItems.
 */
public interface ListSource
{
    public abstract List<MenuItem2> getItems();
}
