/*
 * Each group comes from its own getter, from getCallMenuItems to getConfControlItems, and the
 * interface sets no rule on whether a list may be shared, empty or null.
 */
package source;

import menu.MenuItem;

import java.util.List;

/**
 * Supplies six separate MenuItem lists, one getter per group.
 */
public interface GroupSource
{
    public abstract List<MenuItem> getCallMenuItems();

    public abstract List<MenuItem> getAdmitMenuItems();

    public abstract List<MenuItem> getParticipantActionItems();

    public abstract List<MenuItem> getParticipantMenuItems();

    public abstract List<MenuItem> getChairmanMenuItems();

    public abstract List<MenuItem> getConfControlItems();
}
