package com.privira.base.ui.bubbleLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container drawn as a rounded message bubble behind its children, with a pointer (the "look")
 * on one side: lookPosition is the pointer's distance along that side, lookWidth its base and
 * lookLength how far it sticks out. The bubble padding is kept inside the pointer side.
 */
public class BubbleLayout extends FrameLayout {

    /** The side the pointer sits on. */
    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();
    private final float radius;
    private Look look = Look.BOTTOM;
    private int lookPosition;
    private int lookWidth;
    private int lookLength;
    private int bubblePaddingLeft;
    private int bubblePaddingTop;
    private int bubblePaddingRight;
    private int bubblePaddingBottom;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 8 * density;
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
        int pad = (int) (10 * density);
        setBubblePadding(pad, pad, pad, pad);
    }

    public void setBubblePadding(int left, int top, int right, int bottom) {
        bubblePaddingLeft = left;
        bubblePaddingTop = top;
        bubblePaddingRight = right;
        bubblePaddingBottom = bottom;
        applyPadding();
    }

    public void setLook(Look look) {
        this.look = look;
        applyPadding();
    }

    public void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
        invalidate();
    }

    public void setLookLength(int lookLength) {
        this.lookLength = lookLength;
        applyPadding();
    }

    public void setLookWidth(int lookWidth) {
        this.lookWidth = lookWidth;
        invalidate();
    }

    private void applyPadding() {
        setPadding(bubblePaddingLeft + (look == Look.LEFT ? lookLength : 0),
                bubblePaddingTop + (look == Look.TOP ? lookLength : 0),
                bubblePaddingRight + (look == Look.RIGHT ? lookLength : 0),
                bubblePaddingBottom + (look == Look.BOTTOM ? lookLength : 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        body.set(look == Look.LEFT ? lookLength : 0, look == Look.TOP ? lookLength : 0,
                w - (look == Look.RIGHT ? lookLength : 0), h - (look == Look.BOTTOM ? lookLength : 0));
        path.reset();
        path.addRoundRect(body, radius, radius, Path.Direction.CW);
        if (lookLength > 0 && lookWidth > 0) {
            switch (look) {
                case LEFT:
                    path.moveTo(body.left, lookPosition);
                    path.lineTo(0, lookPosition + lookWidth / 2f);
                    path.lineTo(body.left, lookPosition + lookWidth);
                    break;
                case TOP:
                    path.moveTo(lookPosition, body.top);
                    path.lineTo(lookPosition + lookWidth / 2f, 0);
                    path.lineTo(lookPosition + lookWidth, body.top);
                    break;
                case RIGHT:
                    path.moveTo(body.right, lookPosition);
                    path.lineTo(w, lookPosition + lookWidth / 2f);
                    path.lineTo(body.right, lookPosition + lookWidth);
                    break;
                default:
                    path.moveTo(lookPosition, body.bottom);
                    path.lineTo(lookPosition + lookWidth / 2f, h);
                    path.lineTo(lookPosition + lookWidth, body.bottom);
                    break;
            }
            path.close();
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
