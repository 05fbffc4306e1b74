/*
 * Edit field that draws its own underline 2 px above its bottom edge, in one color while empty and
 * another once it holds text; the text watcher swaps the paint color and onDraw strokes the line.
 */
package com.huawei.hwmcommonui.ui.view.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.huawei.hwmsdk.R;

public class SubLineEditText extends AppCompatEditText {

    public Paint linePaint;

    public SubLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The paint keeps its default stroke width of 0, which Android draws as a one-pixel
        // hairline.
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(getResources().getColor(R.color.velsaren_w3_widget_separator_line));
        linePaint.setAntiAlias(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the paint color changes here; the new color shows on the next draw.
                if (s.length() > 0) {
                    linePaint.setColor(getResources().getColor(R.color.velsaren_dialog_edit_text_underline));
                } else {
                    linePaint.setColor(getResources().getColor(R.color.velsaren_w3_widget_separator_line));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ending the line at Integer.MAX_VALUE makes it span the full width at any scroll
        // position, and the canvas clips the excess.
        canvas.drawLine(0, getHeight() - 2, Integer.MAX_VALUE, getHeight() - 2, linePaint);
    }
}
