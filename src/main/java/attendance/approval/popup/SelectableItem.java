/*
 * Holds one entry for the approval popup: a name, an id and a selected flag, the only field with a
 * setter.
 */
package attendance.approval.popup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableItem {
    public String id;
    public String name;
    public boolean selected;

    public SelectableItem(String name, String id, boolean selected) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(id, "id");
        this.name = name;
        this.id = id;
        this.selected = selected;
    }

    /**
     * Default-argument constructor: bit 4 of mask replaces selected with false, so mask 4 builds
     * an unselected item whatever value was passed.
     */
    public SelectableItem(String name, String id, boolean selected, int mask, DefaultConstructorMarker marker) {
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
