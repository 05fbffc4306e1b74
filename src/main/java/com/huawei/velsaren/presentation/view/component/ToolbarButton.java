/*
 * Compound toolbar button whose icon and title views come from one inflated layout. The setters
 * forward resources or text to those children and do nothing if a child was not found. A missing
 * title hides the title view.
 */
package com.huawei.velsaren.presentation.view.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hwmsdk.R;

/**
 * Compound button made of an icon and a title, both inflated from velsaren_cl_toolbar_button.
 */
public class ToolbarButton extends LinearLayout {

    public TextView titleView;
    public ImageView iconView;

    public ToolbarButton(Context context) {
        // Delegates to the two-argument constructor, so initView runs once per instance.
        this(context, null);
    }

    public ToolbarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    @SuppressLint("NewApi")
    public ToolbarButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * The attrs and defStyleAttr arguments are not read; the layout is inflated into this view,
     * and then the icon and title ids are looked up.
     */
    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        View.inflate(getContext(), R.layout.velsaren_cl_toolbar_button, this);
        iconView = findViewById(R.id.icon);
        titleView = findViewById(R.id.title);
    }

    /**
     * Set icon background resource id.
     *
     * @param resId drawable resource id.
     */
    public void setIconBackgroundResource(int resId) {
        if (iconView == null) {
            return;
        }
        iconView.setBackgroundResource(resId);
    }

    /**
     * Set icon drawable resource id.
     *
     * @param resId src resource id.
     */
    public void setImageResource(int resId) {
        if (iconView == null) {
            return;
        }
        iconView.setImageResource(resId);
    }

    /**
     * Set text.
     *
     * @param resId string resource id.
     */
    public void setText(int resId) {
        if (titleView == null) {
            return;
        }
        // Zero or negative ids are treated as no title: the view is hidden and its previous text
        // is kept.
        if (resId <= 0) {
            titleView.setVisibility(GONE);
            return;
        }
        titleView.setText(resId);
    }

    public void setText(CharSequence text) {
        if (titleView == null) {
            return;
        }
        // Null or empty text hides the title, and setText still runs afterwards, so the old text
        // is replaced.
        if (text == null || text.length() == 0) {
            titleView.setVisibility(GONE);
        }
        titleView.setText(text);
    }
}
