/*
 * Describes one icon in the navigation bar's menu row: the id given to the created ImageView, a
 * drawable set as its background, an optional tag stored on the view, and a listener that gets the
 * clicked view together with that id.
 */
package app.navigation2;

import android.view.View;

public class NavigationMenuItem {
    public int id;
    public int iconRes;
    public ClickListener listener;
    public Object tag;

    /**
     * The tag is not set here and stays null unless setTag is called before the items are applied.
     */
    public NavigationMenuItem(int id, int iconRes, ClickListener listener){
        this.id=id;
        this.iconRes=iconRes;
        this.listener=listener;
    }
    public ClickListener getListener() {
        return listener;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getId() {
        return id;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public interface ClickListener {

        void onClick(View v, int id);
    }
}
