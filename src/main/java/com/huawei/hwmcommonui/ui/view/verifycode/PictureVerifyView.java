/*
 * Image view that shows a background picture and paints a movable puzzle piece over it at (pointX,
 * pointY * scale). The piece bitmap is enlarged by scale when set, so pointX is kept in view
 * pixels and getPointX divides back by scale. The slide position can be set as a 0–100 progress
 * value or as a pixel offset. beginSlide and endSlide record wall-clock times whose difference
 * getSlideTime reports. sliderBitmap must be set through setSliderBitmap before any method that
 * reads its size.
 */
package com.huawei.hwmcommonui.ui.view.verifycode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public class PictureVerifyView extends AppCompatImageView {

    public Bitmap sliderBitmap;

    public int pointX = 0;

    public int pointY = 0;

    public float scale = 2f;

    public long startTime;

    public long endTime;

    public PictureVerifyView(Context context) {
        this(context, null);
    }

    public PictureVerifyView(Context context, @NonNull AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureVerifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void beginSlide(int progress) {
        startTime = System.currentTimeMillis();
        // Maps progress 0–100 onto the free track width; e.g. view 600 px, piece 100 px, progress
        // 50 gives pointX 250.
        pointX = (int) (progress / 100f * (getWidth() - sliderBitmap.getWidth()));
        invalidate();
    }

    public void endSlide() {
        endTime = System.currentTimeMillis();
        invalidate();
    }

    public boolean isPointOnSlider(int x, int y) {
        return pointX + sliderBitmap.getWidth() > x && x >= pointX
                && y >= pointY * scale && y < pointY * scale + sliderBitmap.getHeight();
    }

    public int getPointX() {
        // Converts back to unscaled bitmap coordinates: pointX 250 at scale 2 reports 125.
        return (int) (pointX / scale);
    }

    public void setPointY(int pointY) {
        this.pointY = pointY;
    }

    public int getProgress() {
        // Inverse of setProgress: with the same 600/100 px sizes, pointX 250 gives 50.
        return (int) (pointX * 100f / (getWidth() - sliderBitmap.getWidth()));
    }

    public void setProgress(int progress) {
        pointX = (int) (progress / 100f * (getWidth() - sliderBitmap.getWidth()));
        invalidate();
    }

    public int getSlideTime() {
        return (int) (endTime - startTime);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The piece is drawn only once sliderBitmap has been set through setSliderBitmap.
        if (sliderBitmap != null) {
            canvas.drawBitmap(sliderBitmap, pointX, pointY * scale, null);
        }
    }

    public final Bitmap scaleBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public void setPointX(int pointX) {
        // Offsets outside the track are ignored rather than clamped, so the piece stays where it
        // was.
        if (pointX >= 0 && pointX < getWidth() - sliderBitmap.getWidth()) {
            this.pointX = pointX;
            invalidate();
        }
    }

    public void setSliderBitmap(Bitmap bitmap, float scale) {
        // Scale is stored first because scaleBitmap reads the field.
        this.scale = scale;
        this.sliderBitmap = scaleBitmap(bitmap);
    }
}
