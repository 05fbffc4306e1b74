/*
 * A LinearLayout base that keeps its padding clear of a display cutout as the device turns. While
 * attached to a window it listens to the orientation sensor, turns readings into a rotation and,
 * in landscape, pads the right edge by the status bar height when the rotation is 90 degrees.
 * Configuration changes reapply top and right padding from the orientation and the last stored
 * rotation. Becoming visible aligns the right padding with the cutout's right inset. Subclasses
 * supply the log tag.
 */
package com.huawei.hwmcommonui.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import app.util3.ScreenLayoutUtils;

import app.conference.util.AppUtils;

import app.log3.CrashReporter;

/**
 * - 【需求描述】支持Android 9刘海屏
 */
public abstract class SupportsDisplayCutoutsComponent extends LinearLayout {

    /**
     * Created on attach and disabled and set to null on detach.
     */
    public OrientationEventListener orientationListener;

    /**
     * -1 means not computed yet; 0 means no cutout padding is needed.
     */
    public int statusBarHeight = -1;

    /**
     * Last normalized rotation. It starts at 0, so a first reading that normalizes to 0 changes
     * nothing.
     */
    public int rotation;

    public SupportsDisplayCutoutsComponent(Context context) {
        super(context);
    }

    public SupportsDisplayCutoutsComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SupportsDisplayCutoutsComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract String getLogTag();

    /**
     * Computed once and cached, so a later change of cutout mode is not picked up.
     */
    private int getStatusBarHeight() {
        if (statusBarHeight == -1) {
            statusBarHeight = hasDisplayCutout() ? ScreenLayoutUtils.getStatusBarHeight(AppUtils.getApplication()) : 0;
        }
        return statusBarHeight;
    }

    /**
     * Static entry point used by the sensor listener to hand readings to an instance.
     */
    public static void dispatchRotation(SupportsDisplayCutoutsComponent component, int degrees) {
        component.applyRotation(degrees);
    }

    /**
     * Example: a reading of 90 in landscape sets right padding to the status bar height, keeps the
     * top, and zeroes left and bottom; 270 sets the right padding to 0. A reading of -1, as the
     * listener reports when orientation is unknown, is ignored.
     */
    public final void applyRotation(int degrees) {
        if (getVisibility() == GONE || -1 == degrees) {
            return;
        }
        final int newRotation = ScreenLayoutUtils.normalizeRotation(degrees);
        if (newRotation == rotation || newRotation == -1) {
            return;
        }
        // Only a rotation of 90 degrees puts the cutout on the right edge
        final int rightPadding = newRotation == 90 ? getStatusBarHeight() : 0;
        // Padding changes only in landscape, so a sensor reading that runs ahead of the
        // configuration change does not shift a portrait layout.
        if ((newRotation == 90 || newRotation == 270) && isLandscape()) {
            setPadding(0, getPaddingTop(), rightPadding, 0);
            CrashReporter.reportInfo(getLogTag(), "setPadding rotation:" + newRotation +
                    ", top:" + getPaddingTop() + ", " + " right:" + rightPadding);
        }
        // Stored even when no padding was applied, because onConfigurationChanged reads it later.
        rotation = newRotation;
    }

    /**
     * False for a non-Activity context, below Android 9, or when the window does not use
     * short-edges cutout mode.
     */
    public final boolean hasDisplayCutout() {
        return getContext() instanceof Activity
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && ScreenLayoutUtils.getDisplayCutoutMode((Activity) getContext())
                == WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public final boolean isLandscape() {
        if (getContext() == null) {
            return false;
        }

        final Configuration configuration = getContext().getResources().getConfiguration();
        if (configuration == null) {
            return false;
        }

        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * If the sensor cannot detect orientation, the listener stays disabled and rotation changes
     * only through dispatchRotation.
     */
    public final void startOrientationListener() {
        orientationListener = new OrientationEventListener(getContext(), SensorManager.SENSOR_DELAY_UI) {
            @Override
            public void onOrientationChanged(int i) {
                SupportsDisplayCutoutsComponent.dispatchRotation(SupportsDisplayCutoutsComponent.this, i);
            }
        };
        if (orientationListener.canDetectOrientation()) {
            getLogTag();
            orientationListener.enable();
        } else {
            getLogTag();
            orientationListener.disable();
        }
    }

    public final void stopOrientationListener() {
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
    }

    /**
     * Mirrors the cutout's right inset; padding is cleared only when some was set.
     */
    public final void updateRightPadding() {
        if (getContext() instanceof Activity) {
            final int right = ScreenLayoutUtils.getCutoutRightInset((Activity) getContext());
            if (right > 0 && right != getPaddingRight()) {
                setPadding(getPaddingLeft(), getPaddingTop(), right, getPaddingBottom());
            } else if (right <= 0 && getPaddingRight() > 0) {
                setPadding(getPaddingLeft(), getPaddingTop(), 0, getPaddingBottom());
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startOrientationListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getVisibility() == GONE) {
            return;
        }
        CrashReporter.reportInfo(getLogTag(), "onConfigurationChanged:" + newConfig.orientation +
                " degrees:" + rotation);
        // Example: in portrait, top is the status bar height and right is also that height if the
        // stored rotation is 90; in landscape, top is 0. Left and bottom are always reset to 0.
        setPadding(0, newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0 : getStatusBarHeight(),
                rotation == 90 ? getStatusBarHeight() : 0, 0);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopOrientationListener();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reacts only to this view's own visibility change, not to an ancestor's.
        if (visibility == VISIBLE && Objects.equals(changedView, this)) {
            updateRightPadding();
        }
    }
}
