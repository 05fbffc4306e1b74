// Stand-in for the call kit's EaseImageView (easecallkit, not in the tree).
package com.hyphenate.easecallkit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class EaseImageView extends AppCompatImageView {
    public EaseImageView(Context context) {
        super(context);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
