package source;

import menu.MenuItem;

import java.util.List;

/**
 * Supplies three separate MenuItem lists, one getter per group.
 */
public interface TripleSource
{
    public abstract List<MenuItem> getGroup1();

    public abstract List<MenuItem> getGroup2();

    public abstract List<MenuItem> getGroup3();
}
