package source;

import menu.MenuItem2;

import java.util.List;

/**
 * Supplies six separate MenuItem2 lists, one getter per group.
 */
public interface GroupSource
{
    public abstract List<MenuItem2> getCallMenuItems();

    public abstract List<MenuItem2> getAdmitMenuItems();

    public abstract List<MenuItem2> getParticipantActionItems();

    public abstract List<MenuItem2> getParticipantMenuItems();

    public abstract List<MenuItem2> getChairmanMenuItems();

    public abstract List<MenuItem2> getConfControlItems();
}
