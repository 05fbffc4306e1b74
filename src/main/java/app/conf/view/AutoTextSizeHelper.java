/*
 * Shrinks a TextView's font so its text fits the view's width within maxLines, working in pixels.
 * The lower bound is 20sp or the AppCompat auto-size minimum, and the upper bound is the view's
 * current size or the auto-size maximum. setText stores the text and runs adjustTextSize, which
 * measures with a private TextPaint copied from the view's paint. When the text overflows at the
 * upper bound, it calls the recursive binary search findFittingTextSize. The chosen size is
 * applied in pixels and is never below the lower bound; the TextView's own text is not set here.
 */
package app.conf.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.log3.CrashReporter;
import app.util3.ScreenLayoutUtils;

/**
 * 文本框自动调整字体工具类
 * <p>
 * 改善：多行文本的自动填充逻辑需要确定maxLines
 */

public class AutoTextSizeHelper {

    public static final String AUTO_TEXT_SIZE_TAG = "AutoTextSizeHelper";

    public TextView textView;

    /**
     * Scratch paint reused by every measurement; its size is overwritten on each probe, so the
     * view's own paint is left unchanged.
     */
    public TextPaint textPaint;

    public float minTextSize;
    public float maxTextSize;

    public CharSequence text;

    /**
     * Read once from the view at construction; later setMaxLines calls on the view are not seen.
     */
    public int maxLines;

    /**
     * Fallback width in pixels for a view that has not been laid out; it is still 0 when the
     * constructor checks it, so it becomes the window width.
     */
    public int maxWidth = 0;

    public AutoTextSizeHelper(TextView textView) {
        DisplayMetrics displayMetrics =
                textView.getContext().getResources().getDisplayMetrics();

        this.textView = textView;
        textPaint = new TextPaint();

        maxLines = textView.getMaxLines();

        // 20sp in pixels, e.g. scaledDensity 3 gives 60px.
        minTextSize = displayMetrics.scaledDensity * 20.0F;
        maxTextSize = textView.getTextSize();

        if (maxWidth <= 0) {
            maxWidth = ScreenLayoutUtils.getWindowWidth(textView.getContext());
        }

        // The cast requires an AppCompatTextView; any other TextView throws ClassCastException
        // here.
        initAutoSizeBounds((AppCompatTextView) textView);

        // Keeps the range non-empty; a view already below the lower bound ends up at the lower
        // bound.
        if (minTextSize > maxTextSize) {
            maxTextSize = minTextSize;
        }
    }

    public final void adjustTextSize() {
        // With no line limit there is nothing to fit. text must be non-null past this point, which
        // setText ensures.
        if (maxLines <= 0) return;

        int targetWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();

        // Width is 0 before the first layout, so the window width is used instead, e.g. 1080 minus
        // 24+24 padding gives 1032.
        if (targetWidth <= 0) {
            targetWidth = maxWidth - textView.getPaddingLeft() - textView.getPaddingRight();

            if (targetWidth <= 0) {
                CrashReporter.reportWarning(AUTO_TEXT_SIZE_TAG,
                        "targetWidth <= 0 with maxWidth = " + maxWidth);
                return;
            }
        }

        Context ctx = textView.getContext();
        Resources r = Resources.getSystem();

        float higherSize = maxTextSize;
        float lowerSize = minTextSize;

        if (ctx != null) {
            r = ctx.getResources();
        }

        DisplayMetrics displayMetrics = r.getDisplayMetrics();
        textPaint.set(textView.getPaint());
        textPaint.setTextSize(higherSize);

        //文字最大展示大小为一行
        if (maxLines == 1 &&
                textPaint.measureText(text, 0, text.length()) > targetWidth) {
            // A single line that overflows at the upper bound: search for a size that fits by
            // width.
            float size = findFittingTextSize(targetWidth, lowerSize, higherSize, displayMetrics);

            if (size < lowerSize) {
                size = lowerSize;
            }

            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

            //文字最大展示大小为多行
        } else {

            // This branch covers multi-line text and single-line text that already fits; the
            // search runs only when the upper size needs more lines than allowed.
            float size = higherSize;

            int lineCount = getLineCount2(higherSize, targetWidth, displayMetrics);

            if (lineCount > maxLines) {

                size = findFittingTextSize(targetWidth, lowerSize, higherSize, displayMetrics);
            }

            if (size < lowerSize) {
                size = lowerSize;
            }

            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        }

    }

    public final int getLineCount2(float higerSize, float targetWidth, DisplayMetrics displayMetrics) {
        // COMPLEX_UNIT_PX returns the value unchanged, so the size stays in pixels.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                higerSize, displayMetrics));

        // Wraps at targetWidth with normal spacing and font padding, giving the line count at this
        // size.
        StaticLayout staticLayout = new StaticLayout(text, textPaint,
                (int) targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        return staticLayout.getLineCount();
    }

    /**
     * Binary search over the range, e.g. 60 and 100: it tries 80, then searches 60 to 80 (trying
     * 70) if 80 is too big, otherwise 80 to 100. Too many lines lowers the top, and too few raises
     * the bottom. At exactly maxLines, the widest line is compared with the target. Once the range
     * is under 0.5px, the lower bound is returned.
     */
    public final float findFittingTextSize(float targetWidth,
                                      float minTextSize,
                                      float maxTextSize,
                                      DisplayMetrics metrics) {
        //计算假定的字体大小
        float textSize = (minTextSize + maxTextSize) / 2;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                textSize, metrics));

        StaticLayout staticLayout = null;
        // For single-line text no layout is built and the count stays 1, so only the width check
        // below decides.
        int lineCount = 1;

        // 文字最大展示大小为多行
        if (maxLines != 1) {
            staticLayout = new StaticLayout(text, textPaint, (int) targetWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            lineCount = staticLayout.getLineCount();
        }

        // 字体过大
        if (lineCount > maxLines) {
            if (maxTextSize - minTextSize < 0.5f) {
                return minTextSize;
            }
            return findFittingTextSize(targetWidth, minTextSize, textSize, metrics);

        } else if (lineCount < maxLines) {
            // 字体过小
            return findFittingTextSize(targetWidth, textSize, maxTextSize, metrics);
        }

        // 取最大展示行的宽度
        float textWidth = 0;

        // 文字最大展示大小为一行
        if (maxLines == 1) {
            textWidth = textPaint.measureText(text, 0, text.length());
        } else {
            for (int i = 0; i < lineCount; i++) {
                textWidth = staticLayout.getLineWidth(i) > textWidth
                        ? staticLayout.getLineWidth(i) : textWidth;
            }
        }

        // 二分法
        if (maxTextSize - minTextSize < 0.5f) {
            return minTextSize;
        }

        if (textWidth > targetWidth) {
            return findFittingTextSize(targetWidth, minTextSize, textSize, metrics);
        } else if (textWidth < targetWidth) {
            return findFittingTextSize(targetWidth, textSize, maxTextSize, metrics);
        } else {
            return textSize;
        }

    }

    @SuppressLint("RestrictedApi")
    public final void initAutoSizeBounds(AppCompatTextView textView) {
        // The auto-size bounds replace the defaults only when they are positive.
        if (textView.getAutoSizeMinTextSize() > 0) {
            minTextSize = textView.getAutoSizeMinTextSize();
        }

        if (textView.getAutoSizeMaxTextSize() > 0) {
            maxTextSize = textView.getAutoSizeMaxTextSize();
        }
    }

    /**
     * Null is ignored, keeping the previous text and size.
     */
    public void setText(CharSequence text) {
        if (text == null) return;
        this.text = text;

        adjustTextSize();
    }

    public static AutoTextSizeHelper createHelper(TextView textView) {
        return new AutoTextSizeHelper(textView);
    }
}
