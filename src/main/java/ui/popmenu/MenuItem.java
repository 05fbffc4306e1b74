/*
 * Data holder for one pop-menu row: label, optional bitmap or resource icon, badge count and click
 * callback, read by MenuAdapter for display and by PopMenu on click. The bitmap icon has no
 * setter, so it is set only through its public field.
 */
package ui.popmenu;

import android.graphics.Bitmap;

public class MenuItem {
    public String label;
    public Bitmap icon;
    public int iconRes;
    public int badgeCount;

    public ItemCallback callback;

    public ItemCallback getCallback() {
        return callback;
    }

    public String getLabel() {
        return label;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getBadgeCount(){return badgeCount;}

    public void setCallback(ItemCallback callback){
        this.callback = callback;
    }
    public void setLabel(String label){
        this.label = label;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setBadgeCount(int badgeCount){
        this.badgeCount = badgeCount;
    }

}
