package app.theme;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 视图工具类，包含各种通用的视图操作方法
 */
public final class ViewUtils {
    /**
     * 转换重力到绝对方向（处理LTR/RTL）
     */
    public static int getAbsoluteGravity(View view, int gravity) {
        return Gravity.getAbsoluteGravity(gravity, view.getResources().getConfiguration().getLayoutDirection());
    }

    /**
     * 根据重力获取对应的复合Drawable
     */
    public static Drawable getCompoundDrawableForGravity(TextView textView, int gravity) {
        Drawable[] drawables = textView.getCompoundDrawables();
        int absoluteGravity = getAbsoluteGravity(textView, gravity);
        switch (absoluteGravity) {
            case Gravity.TOP:
                return drawables[1];
            case Gravity.BOTTOM:
                return drawables[3];
            case Gravity.LEFT:
                return drawables[0];
            case Gravity.RIGHT:
                return drawables[2];
            default:
                return null;
        }
    }

    public static void setCompoundDrawableForGravity(TextView textView, Drawable drawable, int gravity) {
        int absoluteGravity = getAbsoluteGravity(textView, gravity);
        switch (absoluteGravity) {
            case Gravity.TOP:
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            case Gravity.BOTTOM:
                textView.setCompoundDrawables(null, null, null, drawable);
                break;
            case Gravity.LEFT:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
            case Gravity.RIGHT:
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
            default:
                textView.setCompoundDrawables(null, null, null, null);
                break;
        }
    }

    /**
     * 检查TextView是否有内容
     */
    public static boolean hasContent(TextView textView) {
        if (!TextUtils.isEmpty(textView.getText())) {
            return true;
        }
        
        Drawable[] drawables = textView.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                return true;
            }
        }
        
        return false;
    }

    /**
     * 设置Drawable的边界
     * @param drawable 要设置边界的Drawable
     * @param w 宽度（像素），小于等于0时按比例计算（宽高均小于等于0时使用固有尺寸）
     * @param h 高度（像素），小于等于0时按比例计算（宽高均小于等于0时使用固有尺寸）
     * 
     */
    public static void setDrawableBounds(Drawable drawable, int w, int h) {
        if (drawable == null) {
            return;
        }
        if (w <= 0 && h <=0 ){
            // 均小于等于0：使用固有尺寸
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        }  else if (w > 0 && h > 0) {
            // 两个都大于0：直接使用指定尺寸
            drawable.setBounds(0, 0, w, h);
        } else {
            // 一个大于0，一个小于等于0：按原始比例缩放
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();

            // 处理固有尺寸无效的情况
            if (intrinsicWidth <= 0) intrinsicWidth = w > 0 ? w : h;
            if (intrinsicHeight <= 0) intrinsicHeight = h > 0 ? h : w;

            if (w > 0) {
                // 宽度指定：按比例计算高度
                int finalHeight = intrinsicHeight * w / intrinsicWidth;
                drawable.setBounds(0, 0, w, finalHeight);
            } else {
                // 高度指定：按比例计算宽度
                int finalWidth = intrinsicWidth * h / intrinsicHeight;
                drawable.setBounds(0, 0, finalWidth, h);
            }
        }
    }

    /**
     * 设置图标着色
     * @param drawable 要着色的Drawable
     * @param tintColor 着色颜色
     */
    public static void tintDrawable(Drawable drawable, int tintColor) {
        if (drawable == null) return;
        if (tintColor == Color.TRANSPARENT) {
            return;
        }

        drawable.mutate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new BlendModeColorFilter(tintColor, BlendMode.SRC_IN));
        } else {
            drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * 获取Drawable
     * @param context 上下文
     * @param drawableId Drawable ID
     * @return Drawable
     */
    public static Drawable getDrawableCompat(Context context, int drawableId) {
        return context.getResources().getDrawable(drawableId, context.getTheme());
    }

    /**
     * 获取字体样式
     * @param typeface 字体类型（1=bold,2或3=monospace,其他=default）
     * @return 对应的Typeface
     */
    public static Typeface getTypefaceForStyle(int typeface) {
        switch(typeface) {
            case 1: 
                return Typeface.DEFAULT_BOLD;
            case 2:
            case 3:
                return Typeface.MONOSPACE;
            default:
                return Typeface.DEFAULT;
        }
    }
    
    /**
     * 判断布局方向
     * @param context 上下文
     * @return true表示RTL，false表示LTR
     */
    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * 设置背景Drawable
     * @param view 目标View
     * @param drawable 背景Drawable
     */
    public static void setBackgroundCompat(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
    
    /**
     * 设置前景Drawable
     * @param view 目标View
     * @param drawable 前景Drawable
     */
    public static void setForegroundCompat(View view, Drawable drawable) {
        view.setForeground(drawable);
    }

    /**
     * 仅在必要时设置最大宽度
     * @param view 目标TextView
     * @param width 目标宽度
     */
    public static void setMaxWidthIfChanged(TextView view, int width) {
        if (view.getMaxWidth() == width) {
            return;
        }
        view.setMaxWidth(width);
    }
}
