package app.conf.view;

import android.graphics.Bitmap;

/**
 * bitmapView
 *
 */
public interface BitmapView {
    /**
     *设置bitmap头像
     * @param bitmap 图片信息
     */
    void setBitmap(Bitmap bitmap);
}
