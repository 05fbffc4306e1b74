/*
 * Tiles its bounds with rotated rows of watermark text and draws each string twice, first filled
 * and then outlined with a thin stroke. The colors come from a table of opacity levels, with one
 * row of stroke colors and one row of fill colors, picked by index in the constructor. withText
 * sets the string and returns this for chaining. draw measures and paints that string, so withText
 * has to be called before the first draw.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.conference.util.AppUtils;
import app.util3.ScreenLayoutUtils;

public class WatermarkDrawable extends Drawable {

    public Paint strokePaint = new Paint();
    public Paint fillPaint = new Paint();
    public String text;
    public Context context;

    /**
     * int[2][3]
     * 奇数为填充色
     * 偶数为描边色
     */
    public int[][] colors = {
            // 黑色
            {
                    Color.parseColor("#0D000000"),
                    Color.parseColor("#1A000000"),
                    Color.parseColor("#1F000000")
            },

            // 白色
            {
                    Color.parseColor("#0Dffffff"),
                    Color.parseColor("#1Affffff"),
                    Color.parseColor("#1Fffffff")
            }
    };

    public int rotation = -8;  //逆时针 8°角 顺时针为正，逆时针为负
    public int textSize = 14; // 字号

    public int fillColor = Color.parseColor("#0Dffffff");  // 填充颜色
    public int strokeColor = Color.parseColor("#0D000000"); // 描边颜色

    /**
     * The value is in dp; dpToPx converts it for both the horizontal gap and the vertical row
     * step.
     */
    public int spacing = 100; // 两个水印间的间距

    /**
     * @param type {@link #colors} 中透明度档位的下标
     */
    public WatermarkDrawable(@NonNull Context context, int type) {
        this.context = context;

        applyColorIndex(type);
    }

    public WatermarkDrawable(@NonNull Context context) {
        this.context = context;

        applyColorIndex(0);
    }

    public WatermarkDrawable withText(String text) {
        this.text = text;
        return this;
    }

    /**
     * Row 0 supplies the stroke color and row 1 the fill color at the same level. An index outside
     * 0 to 2 keeps the field defaults, which equal level 0.
     */
    public final void applyColorIndex(int index) {
        if (index >= 0 && index < colors[0].length) {
            strokeColor = colors[0][index];
            fillColor = colors[1][index];
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (context == null) {
            return;
        }

        // bottom and right serve as height and width, which matches the bounds only when they
        // start at 0,0.
        int screenHeight = getBounds().bottom;
        int screenWidth = getBounds().right;

        // 背景色
        canvas.drawColor(0);

        // 描边部分
        strokePaint.setAntiAlias(true);
        float src_fontSize = DensityUtil.spToPx(context, textSize);
        strokePaint.setTextSize(src_fontSize);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(ScreenLayoutUtils.scaleByDensity(AppUtils.getApplication(), 0.5f));
        strokePaint.setStyle(Paint.Style.STROKE);

        // 填充部分
        fillPaint.setAntiAlias(true);
        fillPaint.setTextSize(src_fontSize);
        fillPaint.setColor(fillColor);

        // The save and restore pair keeps the rotation from affecting later drawing on the same
        // canvas.
        canvas.save();

        // 旋转逆时针对应 【-】 角度
        canvas.rotate(rotation);

        float stringWidth = strokePaint.measureText(text);
        // Integer division puts the first baseline a tenth of the height down, for example at 100
        // for a height of 1000 or 1005.
        float stringHeight = screenHeight / 10;

        // Odd-numbered rows start one text width further right than even rows, which staggers the
        // pattern.
        float shiftLength = stringWidth; // 是否错列的偏移长度
        int verticalRepeatCount = 0;
        while (stringHeight <= screenHeight) {
            float offsetMark = shiftLength * (verticalRepeatCount %2);
            // Each row starts a full width left of zero so the rotated rows still cover the left
            // edge. x advances by the spacing plus the text width and is truncated to whole pixels
            // at each step.
            for (float mark = (int)(-screenWidth + offsetMark); mark < screenWidth; mark=(int)(mark + (DensityUtil.dpToPx(spacing) + stringWidth))) {
                canvas.drawText(text, mark, stringHeight, fillPaint);
                canvas.drawText(text, mark, stringHeight, strokePaint);
            }

            // Each row sits one font size plus the spacing below the last, and the loop ends once
            // the next baseline passes the bottom.
            stringHeight += (src_fontSize + DensityUtil.dpToPx(spacing));
            verticalRepeatCount ++;
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
