package floatwindow;

import android.view.WindowManager;

/**
 * Gives the size of a float window view and accepts its WindowManager layout params.
 */
public interface FloatView {
    /**
     * get view width
     *
     * @return view width
     */
    int getViewWidth();

    /**
     * get view height
     *
     * @return view height
     */
    int getViewHeight();

    /**
     * set params
     *
     * @param params params
     */
    void setParams(WindowManager.LayoutParams params);
}
