/*
 * A menu entry with an id, a main text resource and an alternative text resource for its other
 * state. The MenuItem checked and unchecked text methods return 0 here, so the two texts can only
 * be read through getTextRes and getAltTextRes.
 */
package menu.item;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import menu.MenuItem;

public class DualTextMenuItem implements MenuItem {
    @IdRes
    public int id;

    @StringRes
    public int textRes;

    @StringRes
    public int altTextRes;

    /**
     * 双态菜单
     * @param id 菜单id
     * @param textRes 文本资源ID
     * @param altTextRes 状态变化后显示的文本资源ID
     */
    public DualTextMenuItem(@IdRes int id, @StringRes int textRes, @StringRes int altTextRes) {
        this.id = id;

        this.textRes = textRes;
        this.altTextRes = altTextRes;
    }

    @IdRes
    public int getId()
    {
        return id;
    }

    @StringRes
    @Override
    public int getTextRes()
    {
        return textRes;
    }

    @StringRes
    public int getAltTextRes() {
        return altTextRes;
    }

    @Override
    @StringRes
    public int getCheckedText()
    {
        // Both state texts are 0; the alternative text is held in altTextRes instead.
        return 0;
    }

    @StringRes
    @Override
    public int getUnCheckedText()
    {
        return 0;
    }

    @Override
    public int getImage() {
        return 0;
    }
}
