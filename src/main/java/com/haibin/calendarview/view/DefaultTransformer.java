/*
 * Makes pager pages fade and slide vertically: alpha drops linearly with distance from the current
 * page, and the page's offset is moved from the X axis to the Y axis.
 */
package com.haibin.calendarview.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 垂直ViewPager默认的翻页效果
 */
public final class DefaultTransformer implements ViewPager.PageTransformer {
    public static final Companion Companion = new Companion();

    @Override
    public void transformPage(View view, float position) {
        float alpha = 0.0F;
        // E.g. position 0.25 or −0.25 gives alpha 0.75; at 1 or −1 and beyond, alpha stays 0.
        if(0.0F <= position && position <= 1.0F) {
            alpha = 1 - position;
        } else if(-1.0F < position && position < 0.0F) {
            alpha = 1 + position;
        }

        view.setAlpha(alpha);
        view.setTranslationX(view.getWidth() * -position);
        view.setTranslationY(position * view.getHeight());
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
