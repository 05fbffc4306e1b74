package com.huawei.velsaren.presentation.view.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.huawei.velsaren.presentation.view.component.AnnoToolBar;

import app.conference.util.AppUtils;
import app.log3.CrashReporter;
import app.util3.ScreenLayoutUtils;

/**
 * Annotation over a shared screen: one full-screen overlay window holding the drawing view (the
 * SDK's share view) and the annotation toolbar, whose every action goes to the drawing view.
 * FloatWindowManager creates it when annotation is asked for, shows it once the SDK has started
 * annotating, and destroys it when annotation ends.
 */
public class AnnotToolbarManager {
    public static final String TAG = "AnnotToolbarManager";

    public final WindowManager windowManager;

    public FrameLayout annotWindow;

    public AnnotationDrawingView drawingView;

    public AnnoToolBar annoToolBar;

    public AnnotToolbarManager() {
        windowManager = (WindowManager) AppUtils.getApplication().getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Adds the window once; a second call while it is shown does nothing.
     */
    public void show() {
        if (annotWindow != null) {
            return;
        }
        Context context = AppUtils.getApplication();
        annotWindow = new FrameLayout(context);
        drawingView = new AnnotationDrawingView(context);
        annotWindow.addView(drawingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        annoToolBar = new AnnoToolBar(context);
        annoToolBar.setAnnotSwitchListener(drawingView::handleAnnotationAction);
        annoToolBar.setGestureDetectorListener(annoToolBar.new ToolbarDragListener());
        annotWindow.addView(annoToolBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The toolbar places itself from its parent's size, known only after the first layout.
        annoToolBar.post(annoToolBar::updatePosition);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenLayoutUtils.getOverlayWindowType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        try {
            windowManager.addView(annotWindow, layoutParams);
        } catch (WindowManager.BadTokenException | WindowManager.InvalidDisplayException e) {
            CrashReporter.reportWarning(TAG, " show error : " + e);
            annotWindow = null;
        }
    }

    /**
     * Gives the share view back and removes the window; nothing happens when it was never shown.
     */
    public void destroy() {
        if (annotWindow == null) {
            return;
        }
        drawingView.clearData();
        try {
            windowManager.removeViewImmediate(annotWindow);
        } catch (IllegalArgumentException e) {
            CrashReporter.reportWarning(TAG, " destroy error : " + e);
        }
        annotWindow = null;
        drawingView = null;
        annoToolBar = null;
    }
}
