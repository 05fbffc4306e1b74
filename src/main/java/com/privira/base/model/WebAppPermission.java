/*
 * Tree node for a web-app permission entry: children holds nested nodes, and parentId and
 * parentTitle refer back up the tree. @Keep retains the class when the app is shrunk. Only
 * children, zIndex and selected have setters here, so id, title, toPage and the parent fields
 * cannot be changed through this class.
 */
package com.privira.base.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class WebAppPermission {
    private String id;

    private String title;

    private String toPage;

    private List<WebAppPermission> children;

    private String parentId;

    private String parentTitle;

    /**
     * The two fields below are the mutable per-node state: zIndex is an ordering number, and
     * selected is a check flag. Both start at 0 and false.
     */
    private int zIndex;

    private boolean selected;

    public final List<WebAppPermission> getChildren() {
        return children;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getToPage() {
        return toPage;
    }

    public final void setChildren(List<WebAppPermission> children) {
        this.children = children;
    }

    public final String getParentId() {
        return parentId;
    }

    public final String getParentTitle() {
        return parentTitle;
    }

    public final int getZIndex() {
        return zIndex;
    }

    public final void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
