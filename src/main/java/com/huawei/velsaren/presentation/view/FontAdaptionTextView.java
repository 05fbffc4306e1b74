/*
 * Text view whose two setFontAdaptionText overloads set the text and then apply FontAdaptionUtils
 * sizing to the view, either with default settings or with a size and line limit given by the
 * caller.
 */
package com.huawei.velsaren.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.conf.view.FontAdaptionUtils;

public class FontAdaptionTextView extends AppCompatTextView {
    public FontAdaptionTextView(@NonNull Context context) {
        super(context);
    }

    public FontAdaptionTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FontAdaptionTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The text is set first so the adaption step works on the new content; plain setText skips the
     * adaption entirely.
     */
    public final void setFontAdaptionText(CharSequence text) {
        super.setText(text);
        FontAdaptionUtils.setDefaultFontAdapt(this);
    }

    /**
     * Same order as the one-argument form, but newTextSize and newTextSizeMaxLine are passed on to
     * FontAdaptionUtils.setFontAdapt.
     */
    public final void setFontAdaptionText(CharSequence text, float newTextSize, int newTextSizeMaxLine) {
        super.setText(text);
        FontAdaptionUtils.setFontAdapt(this, newTextSize, newTextSizeMaxLine);
    }
}
