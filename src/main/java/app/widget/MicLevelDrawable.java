/*
 * Draws one frame of a microphone input-level icon as a Drawable, stretching the bitmap for the
 * current frameIndex over the canvas clip bounds. All eleven frame bitmaps are decoded once in the
 * constructor and kept in frameCache keyed by array position, so changing frames is a map lookup
 * rather than a decode.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 采集音量图标的帧动画，合成一个Drawable
 */
public class MicLevelDrawable extends Drawable {

    /**
     * 缓存
     */
    public Map<Integer, Bitmap> frameCache = new HashMap<>();

    /**
     * 采集音量图标图片数组
     */
    public int[] frameResIds = {
            R.drawable.velsaren_toolbar_btn_mic_v0, R.drawable.velsaren_toolbar_btn_mic_v1,
            R.drawable.velsaren_toolbar_btn_mic_v2, R.drawable.velsaren_toolbar_btn_mic_v3,
            R.drawable.velsaren_toolbar_btn_mic_v4, R.drawable.velsaren_toolbar_btn_mic_v5,
            R.drawable.velsaren_toolbar_btn_mic_v6, R.drawable.velsaren_toolbar_btn_mic_v7,
            R.drawable.velsaren_toolbar_btn_mic_v8, R.drawable.velsaren_toolbar_btn_mic_v9,
            R.drawable.velsaren_toolbar_btn_mic_v10
    };

    /**
     * 当前帧动画
     */
    public int frameIndex;

    /**
     * 画笔
     */
    public Paint paint;

    public MicLevelDrawable(Context context, int initialFrameIndex) {
        // 缓存所有帧动画
        for (int i = 0; i < frameResIds.length; i++) {
            // Keys are positions 0 to 10 in frameResIds, the same values frameIndex uses; nothing
            // here removes the decoded bitmaps later.
            frameCache.put(i, BitmapFactory.decodeResource(context.getResources(), frameResIds[i]));
        }
        // 画笔
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public int getFrameResId(int index) {
        // index must be non-negative; an index at or past the end, such as 11, returns the v0
        // resource.
        if (frameResIds != null && frameResIds.length > index) {
            return frameResIds[index];
        }
        return R.drawable.velsaren_toolbar_btn_mic_v0;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Bitmap bitmap = frameCache.get(frameIndex);
        // A frameIndex with no cached bitmap, such as 11, draws nothing.
        if (bitmap == null) {
            return;
        }

        // A null source rect uses the whole bitmap, scaled to the clip bounds without keeping its
        // aspect ratio.
        canvas.drawBitmap(bitmap, null, canvas.getClipBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Empty
    }

    @Override
    public void setColorFilter(@NonNull ColorFilter colorFilter) {
        // Empty
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
