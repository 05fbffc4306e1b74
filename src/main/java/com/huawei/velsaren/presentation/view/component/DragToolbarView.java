/*
 * Implements a LinearLayout that hands its touch handling to a GestureDetector built from a
 * ToolbarGestureListener. It intercepts events from its children whenever the detector consumes
 * them, and calls onRelease on every ACTION_UP. Clearing the listener restores the default
 * LinearLayout behaviour.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class DragToolbarView extends LinearLayout {
    public GestureDetector gestureDetector;

    public ToolbarGestureListener gestureListener;

    public DragToolbarView(Context context) {
        super(context);
    }

    public DragToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DragToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            // Children lose the event whenever the detector returns true. With
            // SimpleOnGestureListener defaults, onDown returns false.
            return this.gestureDetector.onTouchEvent(event);
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            // onRelease runs before the detector sees the ACTION_UP.
            if (gestureListener != null && event.getAction() == MotionEvent.ACTION_UP) {
                gestureListener.onRelease();
            }
            return this.gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public void setGestureDetectorListener(ToolbarGestureListener listener) {
        this.gestureListener = listener;
        if (listener == null) {
            this.gestureDetector = null;
            return;
        }
        this.gestureDetector = new GestureDetector(getContext(), listener);
        // With long press disabled, holding a finger still does not produce onLongPress.
        this.gestureDetector.setIsLongpressEnabled(false);
    }

    public static class ToolbarGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Does nothing by default; subclasses override it to react to a release.
         */
        public void onRelease() {}
    }
}
