// Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup, not served): an attached popup drawn as a rounded bubble.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class BubbleAttachPopupView extends AttachPopupView {
    private int bubbleColor = Color.WHITE;
    private int bubbleRadius;
    protected int arrowWidth;
    protected int arrowHeight;
    protected int arrowRadius;
    protected int shadowSize;

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleColor = color;
        applyBubble();
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubbleRadius = radius;
        applyBubble();
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        arrowRadius = radius;
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        shadowSize = size;
        attachPopupContainer.setElevation(size);
        return this;
    }

    private void applyBubble() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bubbleColor);
        drawable.setCornerRadius(bubbleRadius);
        attachPopupContainer.setBackground(drawable);
    }
}
