// Stand-in for the chat kit's RecyclingImageView (easeui ext module, not in the tree).
package com.hyphenate.easeui.ext.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RecyclingImageView extends AppCompatImageView {
    public RecyclingImageView(Context context) {
        super(context);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
