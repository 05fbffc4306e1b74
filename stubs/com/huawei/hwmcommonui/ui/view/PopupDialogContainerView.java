// Stand-in for the meeting SDK's common UI widget com.huawei.hwmcommonui.ui.view.PopupDialogContainerView (the SDK is not served): a plain FrameLayout.
package com.huawei.hwmcommonui.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class PopupDialogContainerView extends android.widget.FrameLayout {
    public PopupDialogContainerView(Context context) {
        super(context);
    }

    public PopupDialogContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnSlideListener {
        void onSlide();
    }

    private OnSlideListener onSlideListener;
    private boolean enableTouchEvent = true;
    private float downY;

    public void setOnSlideListener(OnSlideListener onSlideListener) {
        this.onSlideListener = onSlideListener;
    }

    public void setEnableTouchEvent(boolean enableTouchEvent) {
        this.enableTouchEvent = enableTouchEvent;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (!enableTouchEvent) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return true;
        }
        if (event.getAction() == android.view.MotionEvent.ACTION_UP && event.getY() - downY > getHeight() / 3f
                && onSlideListener != null) {
            onSlideListener.onSlide();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
