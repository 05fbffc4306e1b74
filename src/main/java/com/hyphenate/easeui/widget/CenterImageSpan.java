/*
 * An ImageSpan that sizes and draws its drawable so it sits vertically centred in a text line.
 * getSize runs before draw: it either widens the line's font metrics around a tall image or sets
 * them from a small image's bounds, and records which case applied in isSmallImage, which draw
 * then reads to choose the canvas translation.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(@NonNull Context context, int resourceId) {
        this(context, resourceId,ALIGN_CENTER);
    }

    public CenterImageSpan(@NonNull Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId,verticalAlignment);

    }

    /**
     * Shared state between getSize and draw; it only reflects the current layout after getSize has
     * run with non-null metrics, otherwise it keeps its previous value, initially false.
     */
    private Boolean isSmallImage = false;

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start,
                     int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

        Drawable mDrawable = getDrawable();
        canvas.save();
        //图片底部与行底部对齐时画布需要移动的高度
        int transY = bottom - mDrawable.getBounds().bottom;
        if(isSmallImage) {
            //如果是小图片，则在行内垂直居中
            int top1 = (bottom - top) / 2;
            int top2 = mDrawable.getBounds().height() / 2;
            // Example: line top 0 and bottom 40 with image bounds 0 to 20 gives transY 20, top1 20
            // and top2 10, so transY becomes 10, leaving 10 pixels above and below the image.
            transY = transY - (top1 - top2);
        }
        canvas.translate(x, transY);
        mDrawable.draw(canvas);
        //画完后恢复画布
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            //获得文本的显示高度
            int fontHeight  = fmPaint.descent - fmPaint.ascent;
            //图片真实高度
            int drHeight = rect.bottom - rect.top;
            //判断需要填充的Drawable高度是否大于文本的高度
            if (drHeight > fontHeight ) {
                isSmallImage = false;
                //计算图片高出文本部分的一半
                int mPx = (drHeight - fontHeight) / 2;
                //设置文本现实的上下空间所需空间增加和理论上相同的高度，居中用
                fm.ascent = fmPaint.ascent -mPx;
                fm.top = fmPaint.ascent -mPx;
                fm.bottom = fmPaint.descent +mPx;
                fm.descent = fmPaint.descent +mPx;
            }else {
                //文本高度不小于图片高度时，行高取图片底部高度，绘制时再居中
                isSmallImage = true;
                fm.ascent = - rect.bottom;
                fm.top = - rect.bottom;
                fm.descent =0;
                fm.bottom =0;
            }
        }
        return rect.right;
    }

}
