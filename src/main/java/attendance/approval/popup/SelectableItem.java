package attendance.approval.popup;

import uu.g_2;
import uu.l_2;

public final class SelectableItem {
    public String id;
    public String name;
    public boolean selected;

    public SelectableItem(String name, String id, boolean selected) {
        l_2.g(name, "name");
        l_2.g(id, "id");
        this.name = name;
        this.id = id;
        this.selected = selected;
    }

    /**
     * Only bit 4 of mask is read. When it is set, selected becomes false whatever was passed, so
     * mask 4 gives false.
     */
    public SelectableItem(String name, String id, boolean selected, int mask, g_2 marker) {
        this(name, id, (mask & 4) != 0 ? false : selected);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
