/*
 * Extends a standard Switch so it can also serve as a MenuItem. It reports no image, no checked
 * text and no unchecked text. Only the text resource can be set, through setTextRes, and
 * getTextRes returns it.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import menu.MenuItem;

/**
 * PrinoViaSwitch
 *
 */

public class PrinoViaSwitch extends Switch implements MenuItem {
    /**
     * Text resource reported through MenuItem. It stays 0 until setTextRes is called.
     */
    public int textRes;

    public PrinoViaSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrinoViaSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PrinoViaSwitch(Context context) {
        super(context);
    }

    /**
     * A constant 0 means no image resource; getCheckedText and getUnCheckedText below return 0 in
     * the same way.
     */
    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getTextRes() {
        return textRes;
    }

    @Override
    public int getCheckedText() {
        return 0;
    }

    @Override
    public int getUnCheckedText() {
        return 0;
    }

    public void setTextRes(int textRes) {
        this.textRes = textRes;
    }
}
