/*
 * A menu entry that carries its id, a text resource id and a plain string. It returns 0 for
 * checked text, unchecked text and image, so only getTextRes and getText supply a label.
 */
package menu.item;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import menu.MenuItem;

public class TextMenuItem implements MenuItem {
    @IdRes
    public int id;

    @StringRes
    public int textRes;

    /**
     * Kept apart from textRes; neither value falls back on the other.
     */
    public String text;

    public TextMenuItem(@IdRes int id, @StringRes int textRes, String text) {
        this.id = id;
        this.textRes = textRes;
        this.text = text;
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

    public String getText() {
        return text;
    }

    @Override
    @StringRes
    public int getCheckedText()
    {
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
