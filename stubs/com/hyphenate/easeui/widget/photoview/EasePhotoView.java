// Stand-in for the chat kit's EasePhotoView (easeui, not in the tree): a picture shown whole.
package com.hyphenate.easeui.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class EasePhotoView extends AppCompatImageView {
    public EasePhotoView(Context context) {
        this(context, null);
    }

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** A single tap on the picture is a click here. */
    public void setOnSingleClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
