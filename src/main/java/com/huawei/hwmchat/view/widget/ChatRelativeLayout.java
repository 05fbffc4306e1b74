/*
 * A RelativeLayout that offers every touch event to an optional InterruptListener before normal
 * dispatch. When the listener returns true, the event is consumed and the children never see it.
 */
package com.huawei.hwmchat.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class ChatRelativeLayout extends RelativeLayout {
    public InterruptListener interruptListener;

    public ChatRelativeLayout(Context context) {
        super(context);
    }

    public ChatRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With no listener set, or when the listener returns false, the event goes through normal
        // dispatch to the children.
        if (interruptListener != null && interruptListener.onInterrupt(this, event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    public void setOnInterruptListener(InterruptListener interruptListener) {
        this.interruptListener = interruptListener;
    }

    public interface InterruptListener {
        boolean onInterrupt(View view, MotionEvent event);
    }
}
