package com.privira.base.ui.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 带阴影的 RelativeLayout：以系统 elevation 画出阴影
 */
public class ShadowRelativeLayout extends RelativeLayout {

    public ShadowRelativeLayout(Context context) {
        this(context, null);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getElevation() == 0f) {
            setElevation(4 * getResources().getDisplayMetrics().density);
        }
    }

    /** The shadow's vertical offset, in pixels. */
    public void setShadowDy(float dy) {
        setTranslationZ(dy);
    }

    /** The shadow's spread, in pixels: 0 draws none. */
    public void setShadowBlur(float blur) {
        setElevation(blur);
    }

    public void setShadowColor(int color) {
        setOutlineAmbientShadowColor(color);
        setOutlineSpotShadowColor(color);
    }
}
