/*
 * Loads images into ImageViews through Glide bound to the application context: pictures with
 * centre crop and optional rounded corners, and user avatars with a placeholder and a
 * theme-dependent error icon. RoundedCornersTransformation is a Glide bitmap transformation that
 * repaints the source, through a clamped shader, onto a bitmap taken from Glide's pool, clipped to
 * a rounded rectangle. Its static roundBitmap entry point uses the radius of the most recently
 * constructed instance.
 */
package app.image3;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.wuhanyixing.ruiyun.R;

import app.util.AppManager;
import app.util.FileIconHelper;

import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * 缓存图片加载工具类
 */
public class ImageLoader {

    /**
     * 加载圆角图片
     *
     * @param imageView        图片
     * @param url              图片链接
     * @param placeHolder      占位图
     * @param roundCornerRadio 圆角半径
     */
    public static void loadImageWithRadius(ImageView imageView, String url, int placeHolder, float roundCornerRadio) {
        // The radius is truncated to whole pixels before the check, so 0.8 gives no rounding at
        // all and 2.5 rounds with 2 px.
        RoundedCorners roundedCorners = (int) roundCornerRadio > 0 ? new RoundedCorners((int) roundCornerRadio) : null;
        RequestOptions imageSource = new RequestOptions();
        RequestOptions requestOptions = imageSource.centerCrop();
        //判断图片是否圆角
        if (roundedCorners != null) {
            // transform replaces the earlier centerCrop with the pair, which runs in order: crop
            // to the view first, then round the corners of the cropped image.
            requestOptions = requestOptions.transform(new CenterCrop(), roundedCorners);
        }
        // Binding to the application rather than a view's context means the load is not cancelled
        // with an activity's lifecycle.
        Glide.with(AppManager.getApplication())
                .load(url)
                .apply(requestOptions)
                .placeholder(placeHolder)
                .into(imageView);
    }


    /**
     * 加载用户头像
     *
     * @param imageView 图片
     * @param url       图片链接
     */
    public static void loadUserIcon(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        // The error image is resolved from a theme attribute of the current theme, while the
        // placeholder is a fixed drawable.
        options = options.error(FileIconHelper.getThemeResId(AppManager.getApplication(), R.attr.core_default_user_icon));
        Glide.with(AppManager.getApplication())
                .load(url)
                .placeholder(R.drawable.app_icon_user_icon_default)
                .apply(options)
                .into(imageView);
    }

    /**
     * 图像圆角
     */
    public static class RoundedCornersTransformation extends BitmapTransformation {

        /**
         * 圆角像素
         */
        public static float radius = 0f;

        private final float mRadius;

        /**
         * 构造方法（设置圆角半径）
         *
         * @param context 上下文
         * @param dp      半径
         */
        public RoundedCornersTransformation(Context context, int dp) {
            // Each instance keeps its own radius for transform; the static radius still holds the
            // most recent value for roundBitmap callers. The dp value is scaled by
            // system density; for example, 8 dp at density 3.0 gives 24 px.
            mRadius = Resources.getSystem().getDisplayMetrics().density * dp;
            radius = mRadius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // outWidth and outHeight are not used, so the output keeps the source bitmap's size.
            return roundBitmap(pool, toTransform, mRadius);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }

        /**
         * 新建画布然后画圆角填充新的图像
         *
         * @param mBitmapPool 图像池
         * @param bitmap      位图
         * @return 填充后的图像
         */
        public static Bitmap roundBitmap(BitmapPool mBitmapPool, Bitmap bitmap) {
            // Until any instance has been constructed the static radius is 0, which draws square
            // corners.
            return roundBitmap(mBitmapPool, bitmap, radius);
        }

        /**
         * The parameter shadows the static radius field, so this overload uses only the value it
         * is given.
         */
        private static Bitmap roundBitmap(BitmapPool mBitmapPool, Bitmap bitmap, float radius) {
            Bitmap result = null;
            //判断位图是否为空
            if (bitmap == null) {
                return result;
            } else {
                // ARGB_8888 keeps an alpha channel, so the areas outside the rounded rectangle can
                // stay transparent; a pooled bitmap of the same size is reused when available,
                // otherwise a new one is created.
                result = mBitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                if (result == null) {
                    //图片的尺寸和配置新建空白图片
                    result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                }
            }
            //初始化画布
            Canvas canvas = new Canvas(result);
            //初始化画笔（画的圆角矩形）
            Paint paint = new Paint();
            //画布加载画笔
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            //抗锯齿
            paint.setAntiAlias(true);
            //画布添加圆角矩形
            canvas.drawRoundRect(new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
            return result;
        }

    }
}
