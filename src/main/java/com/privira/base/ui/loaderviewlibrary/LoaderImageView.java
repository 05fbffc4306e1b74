package com.privira.base.ui.loaderviewlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows a grey block while it has no image, so a list row looks laid out
 * before its picture arrives.
 */
public class LoaderImageView extends AppCompatImageView {
    private final Paint placeholder = new Paint();

    public LoaderImageView(Context context) {
        this(context, null);
    }

    public LoaderImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoaderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholder.setColor(Color.parseColor("#E6E8EB"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), placeholder);
            return;
        }
        super.onDraw(canvas);
    }
}
