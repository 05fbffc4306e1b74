/*
 * Text view that pairs each instance with an AutoTextSizeHelper and passes text to both the view
 * and the helper when it is set through setAutoText.
 */
package com.huawei.velsaren.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.conf.view.AutoTextSizeHelper;

/**
 * 文本自适应view
 */
public class AutoSizeTextView extends AppCompatTextView {
    public AutoTextSizeHelper autoSizer;

    {
        init();
    }

    public AutoSizeTextView(Context context) {
        super(context);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Plain setText bypasses the helper; only this path passes the text to it.
     */
    public void setAutoText(String text) {
        super.setText(text);
        autoSizer.setText(text);
    }

    public final void init() {
        autoSizer = AutoTextSizeHelper.createHelper(this);
    }
}
