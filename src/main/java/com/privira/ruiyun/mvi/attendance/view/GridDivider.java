/*
 * RecyclerView decoration that draws grid lines around each attached child in onDraw, so the lines
 * lie beneath the item views. Each line is drawn with the divider drawable and, when a colour was
 * given, filled again with paint over the same rectangle. Rows and columns come from a child's
 * index among attached views and spanCount, so after scrolling the first row is the first visible
 * one.
 */
package com.privira.ruiyun.mvi.attendance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public
class GridDivider extends RecyclerView.ItemDecoration {

    public int dividerSize = 1;
    /**
     * Must be at least 1: both draw methods divide by it or take it as a modulus.
     */
    public int spanCount = 1;

    public Drawable divider;
    /**
     * Theme attribute the one-argument constructor reads to get the platform's default list
     * divider.
     */
    public final int[] attrs = {
            android.R.attr.listDivider
    };

    public GridDivider(Context context) {
        final TypedArray a = context.obtainStyledAttributes(attrs);
        divider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * Only this constructor sets spanCount and paint; the other two keep spanCount 1 and paint
     * null.
     */
    public GridDivider(Context context, int size, int color, int spanCount) {
        this(context);
        this.dividerSize = size;
        this.paint = new Paint();
        paint.setColor(color);
        this.spanCount = spanCount;
    }

    public GridDivider(Context context, int size, Drawable drawable) {
        this(context);
        this.dividerSize = size;
        this.divider = drawable;
    }
    /**
     * Null unless built with a colour; when set, each line is drawn twice, first by the drawable,
     * then by the paint.
     */
    public Paint paint;
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getLeft() - params.leftMargin
                    - dividerSize;
            final int right = child.getRight() + params.rightMargin;
            int top;
            int bottom;
            // Integer division finds the first row: with spanCount 3, children 0 to 2 give 0 and
            // get a top line inside their top edge plus a bottom line; child 4 gives 1 and gets
            // only the bottom line.
            if ((i / spanCount) == 0) {
                top = child.getTop();
                bottom = top + dividerSize;
                //第一行的container额外画顶边
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
                if (paint!=null) {
                    c.drawRect(left,top,right,bottom,paint);
                }
                top = child.getBottom() + params.bottomMargin;
                bottom = top + dividerSize;
            } else {
                top = child.getBottom() + params.bottomMargin;
                bottom = top + dividerSize;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
            if (paint!=null) {
                c.drawRect(left,top,right,bottom,paint);
            }
        }
    }
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            int left;
            int right;
            // A remainder of 0 marks the first column, which also gets a left line inside its left
            // edge.
            if ((i % spanCount) == 0) {
                left = child.getLeft();
                right = left + dividerSize;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
                if (paint!=null) {
                    c.drawRect(left,top,right,bottom,paint);
                }
                left = child.getRight() + params.rightMargin;
                right = left + dividerSize;
            } else {
                left = child.getRight() + params.rightMargin;
                right = left + dividerSize;
            }
            // The right line is moved left by dividerSize so it lies inside the margin edge: with
            // right 300, no margin and size 2, it covers 298 to 300.
            divider.setBounds(left - dividerSize, top, right - dividerSize,
                    bottom);
            divider.draw(c);
            if (paint!=null) {
                c.drawRect(left - dividerSize,top,right - dividerSize,bottom,paint);
            }
        }
    }
    @Override
    public void onDraw(Canvas c, RecyclerView parent,
                       RecyclerView.State state) {
        super.onDraw(c, parent, state);
        /**不论有多少行container，都在顶部和底部画出横线*/
        drawHorizontal(c, parent);
        /**画出每个container的右边，第一列另画左边*/
        drawVertical(c, parent);
    }
}
