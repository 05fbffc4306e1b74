/*
 * Replaces a run of TextView text with a small rounded, filled tag showing its own label in 10sp
 * white text. The constructor derives sizes from display metrics and measures the label, getSize
 * reports that width to the layout, and draw paints the box vertically centred on the line's font
 * metrics with the label centred inside it. An empty label leaves the span uninitialised, so draw
 * returns without painting and getSize reports zero.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.R;

/**
 * 此类用于在textview中加入标签
 */
public class RoundedTagSpan extends ReplacementSpan {

    /**
     * Box width in pixels from measureWidth; getSize adds marginX, which is 0dp, to it.
     */
    public float width;

    public String text;

    // 高度
    public float minWidth;

    // 文字左右间距
    public float marginX;

    // 圆角
    public float cornerRadius;

    // 颜色
    public int backgroundColorRes;

    // 文字大小
    public float textSize;

    // 文字颜色
    public int textColorRes;

    // 画笔
    public Paint backgroundPaint;

    public Paint textPaint;

    // 上下文
    public Context context;


    public RoundedTagSpan(Context context, int backgroundColor, String text) {
        // TextUtils.isEmpty also catches null; returning here leaves context null and width 0.
        if (TextUtils.isEmpty(text)) return;
        // init must run before measureWidth because measurement reads textSize, minWidth and
        // context.
        init(context, backgroundColor, text);
        width = measureWidth(text);
        // 初始化画笔
        initPaints();
    }

    public final float measureWidth(String text) {
        // A one-character label uses the fixed 14dp minWidth, giving a square box; longer labels
        // use text bounds plus 2dp per side, e.g. bounds of 30px at density 2 give 30 + 4 × 2 =
        // 38px.
        if (text.length() > 1) {
            Rect localRect = new Rect();
            // 初始化画笔
            Paint localPaint = new Paint();
            localPaint.setTextSize(textSize);
            localPaint.getTextBounds(text, 0, text.length(), localRect);
            float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
            return localRect.width() + padding * 2;
        }
        return minWidth;
    }

    public final void init(Context context, int backgroundColor, String text) {
        // Only the application context is kept, so the span does not hold an Activity.
        this.context = context.getApplicationContext();
        this.backgroundColorRes = backgroundColor;
        this.text = text;
        // minWidth is 14dp in pixels and serves both as the box height in draw and as the width
        // for one-character labels.
        this.minWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, this.context.getResources().getDisplayMetrics());
        this.marginX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, this.context.getResources().getDisplayMetrics());
        this.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, this.context.getResources().getDisplayMetrics());
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, this.context.getResources().getDisplayMetrics());
        this.textColorRes = R.color.velsaren_white;
    }

    public final void initPaints() {
        backgroundPaint = new Paint();
        // backgroundColorRes is treated as a color resource id and resolved through the stored
        // context.
        backgroundPaint.setColor(context.getResources().getColor(backgroundColorRes));
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setColor(context.getResources().getColor(textColorRes));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public int getSize(@NonNull Paint paint,
                       CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Width reported to the layout, truncated to int; fm is left untouched, so the line height
        // comes from the surrounding text.
        return (int) (width + marginX);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (context == null) return;
        // 初始化画笔
        Paint localPaint = new Paint();
        localPaint.setColor(context.getResources().getColor(backgroundColorRes));
        localPaint.setStyle(Paint.Style.FILL);
        localPaint.setAntiAlias(true);
        Paint.FontMetrics localFontMetrics = paint.getFontMetrics();
        // Centres the minWidth-high box on the text: y plus ascent is the glyph top, then half the
        // spare height is added; ascent -20, descent 5 and minWidth 28 give y - 20 + (25 - 28) / 2
        // = y - 21.5.
        float boxTop = y + (localFontMetrics.descent - localFontMetrics.ascent - minWidth) / 2 + localFontMetrics.ascent;
        RectF localRectF = new RectF(x, boxTop, x + width, boxTop + minWidth);
        canvas.drawRoundRect(localRectF, cornerRadius, cornerRadius, localPaint);

        TextPaint tagTextPaint = new TextPaint();
        tagTextPaint.setColor(context.getResources().getColor(textColorRes));
        tagTextPaint.setTextSize(textSize);
        tagTextPaint.setAntiAlias(true);
        tagTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics textFontMetrics = tagTextPaint.getFontMetrics();
        // Baseline that centres the label vertically in the box, boxTop plus half the leftover
        // height minus top; with Align.CENTER, x + width / 2 is the label's horizontal middle.
        canvas.drawText(this.text, x + width / 2, boxTop + (minWidth - (textFontMetrics.bottom - textFontMetrics.top)) / 2 - textFontMetrics.top, tagTextPaint);
    }
}
