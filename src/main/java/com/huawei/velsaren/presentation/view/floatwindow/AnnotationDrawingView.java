/*
 * Hosts the conference share view as the drawing surface for annotations and turns toolbar actions
 * into calls on the private data-conference API. An action arrives as a ScreenSize whose width is
 * the action code and whose height is its value: a color for code 2, a clear-type code for code 4.
 * Construction places the share view in the container, then selects the pen tool and sends the
 * starting pen color to the SDK. Exiting removes the annotation toolbar, stops annotation and
 * reopens the screen-share float window. Each detach from a window reports an annotation stop
 * event.
 */
package com.huawei.velsaren.presentation.view.floatwindow;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;

import app.conference.share.AnnotationToolType;
import app.conference.share.ClearAnnotationType;

import app.avatar.ConfViewUtils;

import app.callback2.UtReporter;

import app.conference.util.AppUtils;

import app.log3.CrashReporter;

import conference.model.ScreenSize;

import floatwindow.FloatView;
import floatwindow.FloatWindowManager;

public class AnnotationDrawingView extends LinearLayout implements FloatView {
    public static final String TAG = AnnotationDrawingView.class.getSimpleName();
    public FrameLayout drawingView;
    /**
     * Night mode captured at creation; onConfigurationChanged compares the new configuration
     * against this value.
     */
    public int nightMode;
    /**
     * Last color sent to the SDK. handleSwitchColor compares against it so it can skip sending a
     * color that is unchanged.
     */
    public int penColor = -213169153;

    public AnnotationDrawingView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        CrashReporter.reportInfo(TAG, " enter AnnotationDrawingView ");
        LayoutInflater.from(context).inflate(R.layout.velsaren_annot_drawing_layout, this);
        drawingView = findViewById(R.id.annot_drawing_view);
        initDrawingView();
        // The field is set to the starting value again just before that same value is sent to the
        // SDK below, so the field and the SDK agree once init is done.
        penColor = -213169153;
        ScreenSize screenSize = new ScreenSize();
        // action type 1 selects the pen
        screenSize.setWidth(1);
        handleAnnotationAction(screenSize);
        DataConfSDK.getPrivateDataConfApi().setAnnotationToolColor(penColor);
    }

    public void initDrawingView() {
        CrashReporter.reportInfo(TAG, " start initAnnotDrawingView");
        // Clears earlier children so the container holds only the current share view.
        drawingView.removeAllViews();
        drawingView.addView(NativeSDK.getConfShareApi().getShareView().getView());
        NativeSDK.getConfShareApi().getShareView().setVisibility(VISIBLE);

        if (getContext() != null) {
            // A null context leaves nightMode at 0.
            nightMode = ((UiModeManager)getContext().getSystemService(Context.UI_MODE_SERVICE)).getNightMode();
        }
    }

    /**
     * Takes the share view out of the container. Any exception is only logged, so teardown can go
     * on.
     */
    public void clearData() {
        try {
            if (drawingView != null) {
                drawingView.removeAllViews();
            }
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, " clearData error ");
        }
    }

    /**
     * This view keeps no layout params and reports a size of 0 to the float window code.
     */
    @Override
    public void setParams(WindowManager.LayoutParams params) {
    }

    @Override
    public int getViewHeight() {
        return 0;
    }

    @Override
    public int getViewWidth() {
        return 0;
    }

    /**
     * Example: width 2 with height C calls handleSwitchColor(C); width 4 passes the height on as
     * the clear-type code. An unknown code is only logged.
     */
    public void handleAnnotationAction(ScreenSize screenSize) {
        CrashReporter.reportInfo(TAG, " annot action type: " + screenSize.getWidth() + " (0: exit 1: pen 2: color 3: erase 4: empty) value: " + screenSize.getHeight());
        switch (screenSize.getWidth()) {
            case 0: // 退出批注
                handleSwitchExit();
                break;
            case 1: // 画笔
                handleSwitchPen();
                break;
            case 2: // 画笔颜色
                handleSwitchColor(screenSize.getHeight());
                break;
            case 3: // 橡皮檫
                handleSwitchErase();
                break;
            case 4: // 清除批注
                handleSwitchEmpty(screenSize.getHeight());
                break;
            default:
                CrashReporter.reportNotice(TAG, "unsupport annot type ");
                break;
        }
    }

    public final void handleSwitchPen() {
        CrashReporter.reportInfo(TAG, " enter handleSwitchPen ");
        DataConfSDK.getPrivateDataConfApi().setAnnotationToolType(AnnotationToolType.ANNO_TOOL_TYPE_PEN);
    }

    /**
     * The pen tool is always selected first, so picking a color also leaves eraser mode. The color
     * goes to the SDK only when it differs. Example: choosing the same color twice makes the
     * second call set only the pen tool.
     */
    public final void handleSwitchColor(int color) {
        CrashReporter.reportInfo(TAG, " enter handleSwitchColor color: " + color + " penColor: " + penColor);
        CrashReporter.reportInfo(TAG, " handleSwitchColor setAnnotationToolType sdkError: "
                + DataConfSDK.getPrivateDataConfApi().setAnnotationToolType(AnnotationToolType.ANNO_TOOL_TYPE_PEN));
        if (penColor != color) {
            penColor = color;
            CrashReporter.reportInfo(TAG, " handleSwitchColor setAnnotationToolColor sdkError: "
                    + DataConfSDK.getPrivateDataConfApi().setAnnotationToolColor(penColor));
        }
    }

    public final void handleSwitchErase() {
        CrashReporter.reportInfo(TAG, " enter handleSwitchErase ");
        CrashReporter.reportInfo(TAG, " handleSwitchErase sdkError: "
                + DataConfSDK.getPrivateDataConfApi().setAnnotationToolType(AnnotationToolType.ANNO_TOOL_TYPE_ERASER));
    }

    public final void handleSwitchEmpty(int code) {
        // The raw value from the toolbar action is turned into a clear type here, and that type is
        // passed straight to the SDK.
        ClearAnnotationType clearAnnotationType = ClearAnnotationType.enumOf(code);
        CrashReporter.reportInfo(TAG, " enter handleSwitchEmpty :" + clearAnnotationType);
        CrashReporter.reportInfo(TAG, " handleSwitchEmpty sdkError: "
                + DataConfSDK.getPrivateDataConfApi().clearAnnotation(clearAnnotationType));
    }

    /**
     * The order matters: the toolbar is removed, annotation is stopped in the SDK, and only then
     * is the screen-share float window created, using the application context because this view is
     * going away.
     */
    public final void handleSwitchExit() {
        CrashReporter.reportInfo(TAG, " enter handleSwitchExit ");
        FloatWindowManager.getInstance().removeAnnotToolbarManager();
        CrashReporter.reportInfo(TAG, " handleSwitchExit sdkError: "
                + DataConfSDK.getPrivateDataConfApi().stopAnnotation());
        FloatWindowManager.getInstance().createScreenShareFloatWindow(AppUtils.getContext());
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Uses the night mode captured at init, not the mode at the time of this change.
        ConfViewUtils.onUiModeChangedIfNeeded(newConfig, this.nightMode);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        UtReporter.sendAnnotateEvent(UtReporter.ShareStatus.STOP.value());
    }
}
