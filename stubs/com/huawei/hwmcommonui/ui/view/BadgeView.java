// Stand-in for the meeting SDK's common UI widget com.huawei.hwmcommonui.ui.view.BadgeView (the SDK is not served): a plain TextView.
package com.huawei.hwmcommonui.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class BadgeView extends android.widget.TextView {
    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeView setTargetView(android.view.View target) {
        if (target != null && target.getParent() instanceof android.view.ViewGroup && getParent() == null) {
            ((android.view.ViewGroup) target.getParent()).addView(this);
        }
        return this;
    }

    public BadgeView setBadgeCount(int count) {
        setText(count > 0 ? String.valueOf(count) : "");
        setVisibility(count > 0 ? VISIBLE : GONE);
        return this;
    }

    public BadgeView setBadgeNumber(int number) {
        return setBadgeCount(number);
    }

    public BadgeView setBadgeGravity(int gravity) {
        if (getLayoutParams() instanceof android.widget.FrameLayout.LayoutParams) {
            ((android.widget.FrameLayout.LayoutParams) getLayoutParams()).gravity = gravity;
        }
        return this;
    }

    public BadgeView setBadgeMargin(int left, int top, int right, int bottom) {
        if (getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
            ((android.view.ViewGroup.MarginLayoutParams) getLayoutParams()).setMargins(left, top, right, bottom);
        }
        return this;
    }
}
