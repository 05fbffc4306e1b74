package source;

import menu.MenuItem2;

import java.util.List;

/**
 * Supplies six separate MenuItem2 lists, one getter per group.
 */
public interface GroupSource
{
    public abstract List<MenuItem2> getGroup1();

    public abstract List<MenuItem2> getGroup2();

    public abstract List<MenuItem2> getGroup3();

    public abstract List<MenuItem2> getGroup4();

    public abstract List<MenuItem2> getGroup5();

    public abstract List<MenuItem2> getGroup6();
}
