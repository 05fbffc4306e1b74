/*
 * Decides whether a touch event falls outside the on-screen bounds of an EditText, using the
 * view's window location.
 */
package app.avatar;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class TouchUtil {
    /**
     * 点击的位置是否在 EditText 输入框外
     */
    public static boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // A null view or any other view type returns false, so callers treat it as not outside.
        if (v == null || !(v instanceof EditText)) {
            return false;
        }

        int[] location = {0, 0};
        v.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int bottom = top + v.getHeight();
        int right = left + v.getWidth();

        //此处加 !  表示点击的位置在外部，输入框的坐标位置，下标 0 代表 left，1 代表 top，以此类推。
        return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
    }
}
