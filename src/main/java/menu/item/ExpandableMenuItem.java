/*
 * A menu entry with an id, a text resource and a list of child entries. The same text resource
 * serves both the checked and the unchecked state, and there is no image. The child list is stored
 * and returned as given, and setChildren can replace it.
 */
package menu.item;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import java.util.List;

import menu.MenuItem;

public class ExpandableMenuItem implements MenuItem {
    @IdRes
    public int id;

    @StringRes
    public int textRes;

    public List<MenuItem> children;

    public ExpandableMenuItem(@IdRes int id, @StringRes int textRes, List<MenuItem> children) {
        this.id = id;
        this.textRes = textRes;
        this.children = children;
    }

    @IdRes
    public int getId() {
        return id;
    }

    @StringRes
    @Override
    public int getTextRes() {
        return textRes;
    }

    @Override
    @StringRes
    public int getCheckedText() {
        return textRes;
    }

    @StringRes
    @Override
    public int getUnCheckedText() {
        return textRes;
    }

    @Override
    public int getImage() {
        return 0;
    }

    public List<MenuItem> getChildren() {
        return children;
    }

    public void setChildren(List<MenuItem> children) {
        this.children = children;
    }
}
