/*
 * Splices a bold main string, an optional coloured and clickable segment with an optional leading
 * icon, and a normal-weight end string into one spanned text. The three-argument constructor,
 * which the others chain to, runs init. init installs LinkMovementMethod so the ClickableSpan
 * receives taps and passes them to the registered listener. DrawableSpan draws the icon centred on
 * the text line and reports its width plus margins. onMeasure uses reflection on DynamicLayout and
 * StaticLayout internals to cap visible lines during measurement, then lifts the cap again.
 */
package com.privira.ruiyun.mvi.messagecenter.view;

import android.text.Layout;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.DynamicLayout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

import visibility.ViewVisibility;

public class ColorSplicingTextView extends AppCompatTextView {
    /**
     * When no listener is set, taps on the segment do nothing.
     */
    public ClickableTextListener listener;

    /**
     * color must be a string Color.parseColor accepts, and a drawableRes of 0 means no icon.
     */
    public static class ColorSegment {
        public final String color;
        public final int drawableRes;
        public final String text;

        public ColorSegment(String text, String color, @DrawableRes int drawableRes) {
            this.text = text;
            this.color = color;
            this.drawableRes = drawableRes;
        }
    }

    public interface ClickableTextListener {
        /**
         * Invoked when the coloured segment, or the icon slot in front of it, is tapped.
         */
        void onClick2();
    }

    public class DrawableSpan extends ImageSpan {
        public final int leftMargin;
        public final int rightMargin;

        public DrawableSpan(Drawable drawable) {
            // By default there is no gap on the left and a 4 dp gap on the right of the icon.
            this(drawable, 0, ViewVisibility.dp2px(4));
        }

        // Draws the drawable vertically centred on the text line.
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            // Saving and restoring the canvas keeps the translation out of later drawing.
            canvas.save();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            int descent = fontMetricsInt.descent;
            // y plus descent is the text bottom; subtracting half the text height gives the text
            // centre, and subtracting half the icon height gives the icon's top. With ascent -30,
            // descent 8 and a 40 px icon the top is y-31, so the icon spans y-31 to y+9 and is
            // centred at y-11, the text centre.
            canvas.translate(x + ((float) this.leftMargin), (float) ((y + descent) - ((descent - fontMetricsInt.ascent) / 2) - ((drawable.getBounds().bottom - drawable.getBounds().top) / 2)));
            drawable.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
            Rect bounds = getDrawable().getBounds();
            // Metrics are rewritten only when the caller supplies an object; otherwise only the
            // width is returned.
            if (fontMetricsInt != null) {
                Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
                int descent = textMetrics.descent;
                int ascent = textMetrics.ascent;
                int halfHeight = (bounds.bottom - bounds.top) / 2;
                int center = ascent + ((descent - ascent) / 2);
                // With ascent -30, descent 8 and a 40 px icon, the centre is -11, so the line
                // metrics become -31 to 9.
                int spanTop = center - halfHeight;
                int spanBottom = center + halfHeight;
                fontMetricsInt.ascent = spanTop;
                fontMetricsInt.top = spanTop;
                fontMetricsInt.bottom = spanBottom;
                fontMetricsInt.descent = spanBottom;
            }
            // The width is bounds.right, because setTextWithColors sets the bounds from 0, plus
            // both margins: a 14 dp icon reports 18 dp by default.
            return bounds.right + this.leftMargin + this.rightMargin;
        }

        public DrawableSpan(@NonNull Drawable drawable, int leftMargin, int rightMargin) {
            super(drawable);
            this.leftMargin = leftMargin;
            this.rightMargin = rightMargin;
        }
    }

    public ColorSplicingTextView(Context context) {
        this(context, (AttributeSet) null);
    }

    public final void init() {
        // LinkMovementMethod is needed for ClickableSpan.onClick to fire, and the transparent
        // highlight hides the tap highlight.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The high-quality break strategy is applied only on API 29 and above.
            setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY);
        }
    }

    // Temporarily limits the line count of the static layout shared by DynamicLayout while measuring.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Field field = null;
        StaticLayout staticLayout;
        try {
            // The field is static, so the class object passed to get is ignored. Any failure
            // leaves staticLayout null and skips the cap.
            Field declaredField = DynamicLayout.class.getDeclaredField("sStaticLayout");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(DynamicLayout.class);
            staticLayout = obj instanceof StaticLayout ? (StaticLayout) obj : null;
        } catch (Exception e) {
            e.printStackTrace();
            staticLayout = null;
        }
        if (staticLayout != null) {
            try {
                field = StaticLayout.class.getDeclaredField("mMaximumVisibleLineCount");
                field.setAccessible(true);
                // The shared layout is limited to getMaxLines() while the superclass measures.
                field.setInt(staticLayout, getMaxLines());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (staticLayout != null && field != null) {
            try {
                // The cap is reset to Integer.MAX_VALUE only when both reflective lookups
                // succeeded.
                field.setInt(staticLayout, Integer.MAX_VALUE);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds: main text (bold) + space + optional two-space icon slot + segment text (coloured,
     * clickable) + end text (normal weight). Every span is exclusive at both ends.
     */
    public void setTextWithColors(String mainText, String mainTextColor, @Nullable ColorSegment colorSegment, String endText, String endTextColor) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        try {
            spannableStringBuilder.append(mainText);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(mainTextColor)), 0, mainText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, mainText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // length tracks where the next part starts.
            int length = mainText.length() + 0;
            // A null segment or one with empty text is skipped, so the end text follows the main
            // text directly with no space.
            if (!(colorSegment == null || colorSegment.text.isEmpty())) {
                spannableStringBuilder.append(" ");
                // For a main text "Hello" the space sits at 5 and the segment starts at 6. With an
                // icon, the two spaces at 6 and 7 carry the DrawableSpan and the text starts at 8.
                int segmentStart = length + 1;
                if (colorSegment.drawableRes != 0) {
                    spannableStringBuilder.append("  ");
                    Drawable drawable = ContextCompat.getDrawable(getContext(), colorSegment.drawableRes);
                    // If the drawable cannot be loaded, the two spaces stay as plain spaces.
                    if (drawable != null) {
                        drawable.setBounds(0, 0, ViewVisibility.dp2px(14), ViewVisibility.dp2px(14));
                        spannableStringBuilder.setSpan(new DrawableSpan(drawable), segmentStart, segmentStart + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    segmentStart += 2;
                }
                spannableStringBuilder.append(colorSegment.text);
                int length2 = colorSegment.text.length() + segmentStart;
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(colorSegment.color)), segmentStart, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        if (getListener(ColorSplicingTextView.this) != null) {
                            getListener(ColorSplicingTextView.this).onClick2();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        // Replaces the default link styling: no underline, and the segment's own
                        // colour.
                        paint.setUnderlineText(false);
                        paint.setColor(Color.parseColor(colorSegment.color));
                    }
                }, length, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                length = length2;
            }
            spannableStringBuilder.append(endText);
            int length3 = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(endTextColor)), length, length3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.NORMAL), length, length3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The default typeface makes the StyleSpans alone decide the weight.
            setTypeface(Typeface.DEFAULT);
            setText(spannableStringBuilder);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            StringBuilder sb = new StringBuilder();
            sb.append(mainText);
            sb.append(colorSegment != null ? colorSegment.text : "");
            sb.append(endText);
            setText(sb.toString());
        }
    }

    /**
     * Static accessor that the anonymous span uses to read the current listener at click time.
     */
    public static final ClickableTextListener getListener(ColorSplicingTextView colorSplicingTextView) {
        return colorSplicingTextView.listener;
    }

    public void setOnClickableTextListener(ClickableTextListener clickableTextListener) {
        this.listener = clickableTextListener;
    }

    public ColorSplicingTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ColorSplicingTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }
}
