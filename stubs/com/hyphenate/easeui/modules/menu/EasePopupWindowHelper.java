// Stand-in for the chat kit's EasePopupWindowHelper (easeui, not in the tree): a message's
// long-press menu; items can be hidden before it shows.
package com.hyphenate.easeui.modules.menu;

import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EasePopupWindowHelper {
    public interface OnPopupMenuItemClickListener {
        boolean onMenuItemClick(MenuItemBean item);
    }

    private final List<MenuItemBean> items = new ArrayList<>();
    private OnPopupMenuItemClickListener listener;

    public void addItemMenu(MenuItemBean item) {
        for (MenuItemBean existing : items) {
            if (existing.getItemId() == item.getItemId()) {
                return;
            }
        }
        items.add(item);
    }

    public void clear() {
        items.clear();
    }

    public MenuItemBean findItem(int id) {
        for (MenuItemBean item : items) {
            if (item.getItemId() == id) {
                return item;
            }
        }
        return null;
    }

    public void findItemVisible(int id, boolean visible) {
        MenuItemBean item = findItem(id);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    public void resetVisible() {
        for (MenuItemBean item : items) {
            item.setVisible(true);
        }
    }

    public void setOnPopupMenuItemClickListener(OnPopupMenuItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the visible items, in their order, at the anchor. */
    public void show(View anchor) {
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        List<MenuItemBean> sorted = new ArrayList<>(items);
        Collections.sort(sorted, Comparator.comparingInt(MenuItemBean::getOrder));
        for (MenuItemBean item : sorted) {
            if (item.isVisible()) {
                menu.getMenu().add(item.getGroupId(), item.getItemId(), item.getOrder(), item.getTitle());
            }
        }
        menu.setOnMenuItemClickListener(m -> listener != null && listener.onMenuItemClick(findItem(m.getItemId())));
        menu.show();
    }
}
