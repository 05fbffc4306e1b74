/*
 * A BitmapDrawable that recycles its bitmap once nothing caches or shows it, and that draws the
 * bitmap rotated by rotationDegrees. Callers change displayRefCount through setInUse, and each
 * call then runs recycleIfUnused. That method recycles only when both counts are at or below zero,
 * the drawable has been shown at least once and the bitmap is still valid. Nothing in this class
 * changes cacheRefCount, so whoever holds the drawable must keep it up to date. The reference
 * counts and the validity check share the instance lock.
 */
package drawable.recycle;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import app.log3.CrashReporter;

/**
 * 可回收的 {@link BitmapDrawable}<br>
 * 允许回收时，若缓存引用计数和显示引用计数都不大于0，且曾被使用过，则回收其 Bitmap
 */
public class RecyclingBitmapDrawable
        extends BitmapDrawable
{

    /**
     * Bitmap顺时针旋转角度
     */
    public int rotationDegrees = 0;

    public int cacheRefCount = 0;

    public int displayRefCount = 0;

    public boolean hasBeenUsed;

    public boolean recyclingEnabled = true;

    public RecyclingBitmapDrawable(Resources res, Bitmap bitmap)
    {
        super(res, bitmap);
    }

    public RecyclingBitmapDrawable(Resources res, Bitmap bitmap, int rotationDegrees)
    {
        super(res, bitmap);
        this.rotationDegrees = rotationDegrees;
    }

    public RecyclingBitmapDrawable(Resources res, String filepath, int rotationDegrees)
    {
        super(res, filepath);
        this.rotationDegrees = rotationDegrees;
    }

    public final synchronized void recycleIfUnused() {
        if (!recyclingEnabled) {
            return;
        }
        // hasBeenUsed keeps a new drawable, whose counts both start at zero, from being recycled
        // before it is ever shown.
        if (cacheRefCount <= 0 && displayRefCount <= 0 && hasBeenUsed && hasValidBitmap()) {
            CrashReporter.reportEvent("", "No longer being used or cached so recycling. " + this.toString());
            getBitmap().recycle();
        }
    }

    public final synchronized boolean hasValidBitmap()
    {
        Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }

    public void setInUse(boolean inUse)
    {
        synchronized (this)
        {
            if (inUse)
            {
                displayRefCount++;
                hasBeenUsed = true;
            } else
            {
                displayRefCount--;
            }
        }
        // This runs outside the synchronized block, and recycleIfUnused takes the same lock
        // itself. With cacheRefCount at 0, dropping displayRefCount from 1 to 0 recycles the
        // bitmap at once.
        recycleIfUnused();
    }

    public boolean isUpright()
    {
        // True for 0, 180, -180 or 360; 90 and 270 swap the bitmap's width and height on screen.
        return rotationDegrees % 180 == 0;
    }

    @Override
    public void draw(Canvas canvas)
    {
        // Restoring to the saved count undoes the rotation, so later drawing on the same canvas is
        // not rotated.
        int save = canvas.save();
        if (rotationDegrees % 360 != 0)
        {
            // 旋转角度不是360的整数倍时，以固有宽高的中心旋转画布
            float width = super.getIntrinsicWidth();
            float height = super.getIntrinsicHeight();
            canvas.rotate(rotationDegrees, width / 2, height / 2);
        }
        super.draw(canvas);
        canvas.restoreToCount(save);

    }
}
