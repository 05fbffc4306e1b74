package com.privira.base.ui.clipImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Shows a picture with a square frame over its centre; clip() returns the part of the picture
 * inside the frame.
 */
public class ClipImageLayout extends RelativeLayout {
    private final ImageView imageView;
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public void setClipBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        invalidate();
    }

    /** The centred square of the picture that the frame marks, or null with no picture. */
    public Bitmap clip() {
        if (bitmap == null) {
            return null;
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        if (getWidth() > 0 && getHeight() > 0) {
            float scale = Math.max((float) getWidth() / bitmap.getWidth(),
                    (float) getHeight() / bitmap.getHeight());
            side = Math.max(1, Math.min(side, Math.round(Math.min(getWidth(), getHeight()) / scale)));
        }
        int left = (bitmap.getWidth() - side) / 2;
        int top = (bitmap.getHeight() - side) / 2;
        return Bitmap.createBitmap(bitmap, left, top, side, side);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int side = Math.min(getWidth(), getHeight());
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, border);
    }
}
