/*
 * Watches the visible height of an activity's window on every global layout and reports changes of
 * more than 200 pixels to a listener as heights in dp. attach creates a watcher and sets its
 * listener. The watcher is not returned but stays reachable through the layout listener it
 * registers on the decor view.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

/**
 * Observes whether the soft keyboard of an activity is shown or dismissed.
 */
public class SoftKeyboardWatcher {
    public View rootView;
    public int previousHeight;
    public SoftKeyboardListener listener;

    public SoftKeyboardWatcher(Activity activity) {
        // A null activity or window leaves the watcher inactive, with no view stored and no layout
        // listener added.
        if (activity == null) {
            return;
        }

        final Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        rootView = window.getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> checkKeyboardHeight(activity));
    }

    private void checkKeyboardHeight(Activity activity) {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int displayHeight = rect.height();

        // Zero means no height has been recorded yet, so the first layout only sets the baseline.
        if (previousHeight == 0) {
            previousHeight = displayHeight;
            return;
        }

        if (previousHeight == displayHeight) {
            return;
        }

        float density = activity.getResources().getDisplayMetrics().density;
        int keyboardHeight = 0;
        // Changes of 200 pixels or less neither notify nor move the baseline, so small steps add
        // up against the old baseline. For example, a baseline of 2000, a new height of 1200 and a
        // density of 2.75 give 800 / 2.75 + 0.5, which truncates to 291.
        if (previousHeight - displayHeight > 200) { // the soft keyboard is still being displayed
            keyboardHeight = previousHeight - displayHeight;
            if (listener != null) {
                listener.onKeyboardHidden((int) (keyboardHeight / density + 0.5f));
            }
            previousHeight = displayHeight;

        } else if (displayHeight - previousHeight > 200) { // the soft keyboard is dismissed
            keyboardHeight = displayHeight - previousHeight;
            if (listener != null) {
                listener.onKeyboardShown((int) (keyboardHeight / density + 0.5f));
            }
            previousHeight = displayHeight;
        }
    }

    /**
     * The listener is set after the constructor has registered for layouts, so a layout in between
     * would only set the baseline.
     */
    public static void attach(Activity activity, SoftKeyboardListener listener) {
        SoftKeyboardWatcher controller = new SoftKeyboardWatcher(activity);
        controller.setOnSoftKeyBoardChangeListener(listener);
    }

    public final void setOnSoftKeyBoardChangeListener(SoftKeyboardListener listener) {
        this.listener = listener;
    }

    public interface SoftKeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
