/*
 * Shrinks an activity's content view while the soft keyboard covers the window, and restores it
 * afterwards. A global layout listener on the first child of the content frame calls resizeContent
 * on every layout pass, which compares the bottom of the visible frame with the root view height.
 */
package app.util3;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 键盘弹框过程中对布局进行辅助调整，防止布局遮挡和错乱
 */
public class KeyboardResizer {

    public int lastVisibleHeight;
    public View contentView;
    public FrameLayout.LayoutParams contentParams;

    /**
     * 直接传入目标Activity进行初始化
     *
     * 该Activity内容View在content下，退出时记得removeGlobalOnLayoutListener
     *
     * @param activity 需要处理的页面Activity
     */
    public KeyboardResizer(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        contentView = content.getChildAt(0);
        if (contentView != null) {
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);
            contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        }
    }

    /**
     * 直接传入目标Activity进行调用，辅助进行布局调整
     *
     * @param activity 需要处理的页面Activity
     */
    public static void assist(Activity activity) {
        new KeyboardResizer(activity);
    }

    private void onGlobalLayout() {
        resizeContent();
    }

    /**
     * 获取真实可视高度
     */
    public final int getVisibleHeight() {
        Rect r = new Rect();

        contentView.getWindowVisibleDisplayFrame(r);

        return r.bottom;
    }

    public final void resizeContent() {
        int visibleHeight = getVisibleHeight();
        if (visibleHeight != lastVisibleHeight) {
            int screenHeight = contentView.getRootView().getHeight();
            int heightOfNavigation = screenHeight - visibleHeight;
            // A gap over a quarter of the root height means the keyboard is open. A root of 2000
            // and a visible bottom of 1200 give a gap of 800, which is above 500, so the height
            // becomes 1200. A bottom of 1900 gives a gap of 100 and restores MATCH_PARENT.
            if (heightOfNavigation > screenHeight / 4) {
                // 键盘打开了
                contentParams.height = screenHeight - heightOfNavigation;
            } else {
                // 键盘关闭了
                contentParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            contentView.requestLayout();
            // Stored so that the layout pass triggered by requestLayout changes nothing. Because
            // the field starts at 0, the first pass always applies.
            lastVisibleHeight = visibleHeight;
        }
    }
}
