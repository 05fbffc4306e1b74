/*
 * Helpers that measure text and make TextViews ellipsize long strings. setEllipsizedText works at
 * once against a given width with a fixed 16sp size. attachEllipsizeListener works lazily, just
 * before a draw, using the view's own width, paint and line limit.
 */
package app.ui;

import android.content.Context;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class TextViewUtil {

    /**
     * 对于 TextView 设置省略的文本。
     *
     * @param stripped   需要设置的文本
     * @param maxWidth   最大显示宽度
     * @param c          Context
     * @return text实际长度
     */
    public static int setEllipsizedText(TextView tv, String stripped, int maxWidth, Context c) {
        tv.setMaxWidth(maxWidth);

        // 固定字号！
        float fontSizeSp = 16;//把sp转换成px
        // Measuring uses 16sp converted to pixels rather than the view's own text size, so the
        // result only matches views that show 16sp text.
        float scaledPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, fontSizeSp, c.getResources().getDisplayMetrics());
        int width = measureTextWidth(stripped, scaledPx);
        // With maxWidth 300, text measuring 420 px gets two lines with an end ellipsis and 300 is
        // returned. Text measuring 200 px returns 200 and leaves the view's earlier line and
        // ellipsize settings as they were.
        if (width > maxWidth) {
            tv.setMaxLines(2);
            tv.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            maxWidth = width;
        }

        tv.setText(stripped);
        return maxWidth;
    }


    /**
     * 对于 TextView 设置省略的文本。<p>
     *
     * @param textView   需要设置的 {@link TextView} 或者扩展类，如 {@link android.widget.Button} 等。
     * @param text       需要设置的文本
     */
    public static void attachEllipsizeListener(TextView textView, String text) {
        // The listener waits until the view is shown and then ellipsizes once.
        EllipsizePreDrawListener preDrawListener = new EllipsizePreDrawListener(textView, text);
        textView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    /**
     * Returns 0 for null or empty text, and the width is truncated to whole pixels.
     */
    public static int measureTextWidth(String text, float fontSize) {
        int measuredTextWidth = 0;

        if (!TextUtils.isEmpty(text)) {
            TextPaint paint = new TextPaint();
            paint.setTextSize(fontSize);
            measuredTextWidth = (int) Layout.getDesiredWidth(text, paint);
        }

        return measuredTextWidth;
    }

    /**
     * Returns false while the view has no size yet; otherwise it compares the text's single-line
     * width and one line's height with the view's current size.
     */
    public static boolean isTextOverflowing(String text, TextView statementTv) {
        if (TextUtils.isEmpty(text) || statementTv == null)
            return false;

        int size_x = statementTv.getWidth(); //获取宽度
        int size_y = statementTv.getHeight();

        //如果size_x,size_y大于零
        if (size_x > 0 && size_y > 0) {
            TextPaint paint = statementTv.getPaint(); //获取对应的画笔
            float textSize = paint.measureText(text); //获得这串String的长度
            float textHeight = paint.descent() - paint.ascent();// 获得高度

            if ((textSize > size_x) || (textHeight > size_y)) {
                return true;
            }
        }

        return false;
    }

    public static class EllipsizePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        /**
         * A weak reference keeps this listener, which the view tree observer holds, from keeping
         * the view alive.
         */
        public WeakReference<TextView> viewRef;
        public String text;

        public EllipsizePreDrawListener(TextView textView, String text) {
            viewRef = new WeakReference<TextView>(textView);
            this.text = text;
        }

        @Override
        public boolean onPreDraw() {
            TextView curTextView = viewRef.get();
            // Returning true lets the current frame draw unchanged.
            if (curTextView == null) {
                return true;
            }

            // While the view is not shown, the listener stays registered and tries again on the
            // next pre-draw.
            if (!curTextView.isShown() || TextUtils.isEmpty(text)) {
                return true;
            }

            // The listener is removed before the text changes so the redraw caused by setText does
            // not run it again.
            curTextView.getViewTreeObserver().removeOnPreDrawListener(this);

            int maxLines = curTextView.getMaxLines();
            // getMaxLines returns -1 when no line limit is set, so that case counts as one line.
            if (maxLines < 1) { // 默认单行显示
                maxLines = 1;
            }
            int availableTextWidth = curTextView.getWidth() - curTextView.getCompoundPaddingLeft() - curTextView.getCompoundPaddingRight();
            // The whole text is ellipsized as a single line as wide as the inner width times the
            // line count; a width of 500 with 20 px padding on each side and 2 lines gives 920 px.
            int availableFullWidth = availableTextWidth * maxLines;
            CharSequence ellipsized = TextUtils.ellipsize(text, curTextView.getPaint(), availableFullWidth, curTextView.getEllipsize());

            if (!TextUtils.isEmpty(ellipsized)) {
                if (!ellipsized.equals(curTextView.getText())) {
                    curTextView.setText(ellipsized);
                    // Returning false cancels this frame, so the view is drawn again with the
                    // shortened text.
                    return false;
                }
            }
            return true;
        }
    }
}
