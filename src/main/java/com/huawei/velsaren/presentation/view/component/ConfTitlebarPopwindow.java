/*
 * Adds no behaviour to the display-cutout component it extends: the three constructors only
 * delegate to the superclass, and the single override returns the simple class name as the log
 * tag.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import callback.Filter;

import com.huawei.hwmcommonui.ui.view.SupportsDisplayCutoutsComponent;

/**
 * ConfTitlebarPopwindow
 */
public class ConfTitlebarPopwindow extends SupportsDisplayCutoutsComponent implements Filter {

    public static final String TAG = ConfTitlebarPopwindow.class.getSimpleName();

    public ConfTitlebarPopwindow(Context context) {
        super(context);
    }

    public ConfTitlebarPopwindow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfTitlebarPopwindow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Gives the inherited component and Filter logic this class's simple name as its tag.
     */
    @Override
    public String getLogTag() {
        return TAG;
    }
}
