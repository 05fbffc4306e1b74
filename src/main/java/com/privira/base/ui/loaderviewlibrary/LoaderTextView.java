package com.privira.base.ui.loaderviewlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows a grey bar in place of its text while it has none, so a list row looks
 * laid out before its data arrives.
 */
public class LoaderTextView extends AppCompatTextView {
    private final Paint placeholder = new Paint();

    public LoaderTextView(Context context) {
        this(context, null);
    }

    public LoaderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoaderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholder.setColor(Color.parseColor("#E6E8EB"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getText() == null || getText().length() == 0) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), placeholder);
        }
    }
}
