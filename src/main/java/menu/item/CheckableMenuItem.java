/*
 * A menu entry with an id, one text resource and a checked flag. The checked text and the
 * unchecked text both return that same resource, so the label does not follow the flag. There is
 * no image.
 */
package menu.item;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import menu.MenuItem;

public class CheckableMenuItem implements MenuItem {
    @IdRes
    public int id;

    @StringRes
    public int textRes;

    public boolean checked;

    public CheckableMenuItem(@IdRes int id, @StringRes int textRes, boolean checked) {
        this.id = id;
        this.textRes = textRes;
        this.checked = checked;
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

    public boolean isChecked() {
        return checked;
    }

    @Override
    @StringRes
    public int getCheckedText()
    {
        return textRes;
    }

    @StringRes
    @Override
    public int getUnCheckedText()
    {
        return textRes;
    }

    @Override
    public int getImage() {
        // Returns 0 where an image resource id would go.
        return 0;
    }
}
