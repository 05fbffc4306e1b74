package source;

import menu.MenuItem2;

import java.util.List;

/**
 * Supplies three separate MenuItem2 lists, one getter per group.
 */
public interface TripleSource
{
    public abstract List<MenuItem2> getGroup1();

    public abstract List<MenuItem2> getGroup2();

    public abstract List<MenuItem2> getGroup3();
}
