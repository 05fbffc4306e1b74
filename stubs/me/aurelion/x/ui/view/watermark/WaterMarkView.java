// Stands in for the watermark view library (me.aurelion.x.ui.view.watermark), which no registry serves.
package me.aurelion.x.ui.view.watermark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container that draws its text repeated across its whole area, rotated, over its children:
 * one copy every dx by dy pixels.
 */
public class WaterMarkView extends FrameLayout {
    private static final float ROTATION = -30f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int dx = 100;
    private int dy = 100;

    public WaterMarkView(Context context) {
        this(context, null);
    }

    public WaterMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.argb(40, 0, 0, 0));
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        setWillNotDraw(false);
    }

    public String getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text.toString();
        invalidate();
    }

    /** The library's form: several lines of watermark text, drawn one after the other. */
    public void setText(String... lines) {
        setText(lines == null ? "" : String.join(" ", lines));
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTextSize(float px) {
        paint.setTextSize(px);
        invalidate();
    }

    public void setTextBold(boolean bold) {
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        invalidate();
    }

    public void setDx(int dx) {
        this.dx = Math.max(1, dx);
        invalidate();
    }

    public void setDy(int dy) {
        this.dy = Math.max(1, dy);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (text.isEmpty()) {
            return;
        }
        float textWidth = paint.measureText(text);
        int size = (int) Math.hypot(getWidth(), getHeight());
        canvas.save();
        canvas.rotate(ROTATION, getWidth() / 2f, getHeight() / 2f);
        for (int y = -size / 2; y < getHeight() + size / 2; y += dy + (int) paint.getTextSize()) {
            for (int x = -size / 2; x < getWidth() + size / 2; x += dx + (int) textWidth) {
                canvas.drawText(text, x, y, paint);
            }
        }
        canvas.restore();
    }
}
