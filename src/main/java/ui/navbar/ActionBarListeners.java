/*
 * Declares setters for left and right click listeners, plus an enum naming the left, middle and
 * right click sides.
 */
package ui.navbar;

import android.view.View;

public interface ActionBarListeners {
    enum ClickSide {
        LEFT,
        MIDDLE,
        RIGHT
    }

    void setOnLeftClickListener(View.OnClickListener onClickListener);

    void setOnRightClickListener(View.OnClickListener onClickListener);
}
