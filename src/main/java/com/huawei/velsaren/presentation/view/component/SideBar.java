/*
 * Draws a vertical letter index and reports the letter under the user's finger. A touch maps its y
 * coordinate to an index in letters, updates choosePosition and notifies OnLetterChangedListener.
 * onDraw paints each letter centered in its own itemHeight row and colors the chosen one. Callers
 * can replace the letter list, or set the selection by index or by letter, without triggering the
 * listener.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.hwmsdk.R;

import java.util.ArrayList;
import java.util.List;

import app.conference.util.AppUtils;

import app.ui.DensityUtil;

public class SideBar extends View {

    public int measuredWidth;

    public int measuredHeight;

    /**
     * The default index is '#' followed by A to Z, 27 entries; setAlphabetArray replaces the whole
     * list.
     */
    public List<String> letters = new ArrayList<String>() {
        {
            add("#");
            add("A");
            add("B");
            add("C");
            add("D");
            add("E");
            add("F");
            add("G");
            add("H");
            add("I");
            add("J");
            add("K");
            add("L");
            add("M");
            add("N");
            add("O");
            add("P");
            add("Q");
            add("R");
            add("S");
            add("T");
            add("U");
            add("V");
            add("W");
            add("X");
            add("Y");
            add("Z");
        }
    };

    /**
     * Index into letters of the highlighted entry; it starts on the first one.
     */
    public int choosePosition = 0;

    /**
     * Letter size in pixels, converted from 14 sp.
     */
    public int textSize = DensityUtil.sp2px(AppUtils.getApplication(), 14f);

    /**
     * Row height in pixels for each letter, from 20 dp; both measuring and drawing use it.
     */
    public int itemHeight = DensityUtil.dp2pxWithContext(AppUtils.getApplication(), 20);

    /**
     * Color resource ids, not color values; onDraw resolves them for every letter.
     */
    public int normalColor = R.color.velsaren_color_normal_three;

    public int selectedColor = R.color.velsaren_color_normal_six;

    public Paint paint = new Paint();

    public OnLetterChangedListener onLetterChangedListener;

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choosePosition;
        final OnLetterChangedListener listener = onLetterChangedListener;
        // Maps the touch to a letter by its fraction of the view's height. Example: height 540, 27
        // letters and y 100 give 100 / 540 * 27 = 5, so index 5, which is 'E' in the default list.
        // Indexes outside 0 to size - 1 are ignored by the range check below. Small negative
        // fractions truncate to 0.
        final int newChoose = (int) (y / getHeight() * letters.size());

        switch (action) {
        // Lifting the finger changes nothing; down, move and any other action may change the
        // selection.
        case MotionEvent.ACTION_UP:
            break;
        default:
            // The listener fires only when the index actually changes, so moving within one
            // letter's band does not repeat it.
            if (oldChoose != newChoose) {
                if (newChoose >= 0 && newChoose < letters.size()) {
                    if (listener != null) {
                        listener.onLetterChanged(letters.get(newChoose));
                    }
                    choosePosition = newChoose;
                    invalidate();
                }
            }
            break;
        }
        // Returns true without calling super, so this view claims every gesture and its own touch
        // listeners are not invoked.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float singleHeight = itemHeight;
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(getResources().getColor(normalColor));
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            if (i == choosePosition) {
                paint.setColor(getResources().getColor(selectedColor));
            }
            // Centers each letter horizontally; width / 2 is integer division, done before the
            // float subtraction.
            float xPos = width / 2 - paint.measureText(letters.get(i)) / 2;
            // Baselines sit at the bottom of each row: letter i is drawn at itemHeight * (i + 1).
            // Example: with 20 px rows the third letter is at 60 px.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters.get(i), xPos, yPos, paint);
            // reset clears the paint so that each letter starts from the same color, size and
            // antialias setup.
            paint.reset();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        if (wMode == MeasureSpec.EXACTLY) {
            measuredWidth = wSize;
        } else {
            // When the width is not exact it is padding plus the width of the widest letter.
            Paint measurePaint = new Paint();
            measurePaint.setTextSize(textSize);
            float maxLetterWidth = 0;
            for (String letter : letters) {
                maxLetterWidth = Math.max(maxLetterWidth, measurePaint.measureText(letter));
            }
            int defaultWidth = getPaddingLeft() + getPaddingRight() + (int) Math.ceil(maxLetterWidth);
            // AT_MOST caps the natural width at the parent's limit; UNSPECIFIED uses it as is.
            if (wMode == MeasureSpec.AT_MOST) {
                measuredWidth = Math.min(defaultWidth, wSize);
            } else {
                measuredWidth = defaultWidth;
            }
        }
        // Height ignores the height spec and padding and gives one itemHeight row per letter, for
        // example 27 × 20 dp.
        measuredHeight = itemHeight * letters.size();

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Re-measures because the height depends on the letter count, then redraws. choosePosition is
     * kept as it was; if it lies past the end of a shorter list, no letter is highlighted.
     */
    public void setAlphabetArray(List<String> alphabet) {
        this.letters = alphabet;
        requestLayout();
        invalidate();
    }

    /**
     * Selects by index without notifying the listener, and redraws only on a change.
     */
    public void setChoose(int choose) {
        if (choosePosition != choose) {
            choosePosition = choose;
            invalidate();
        }
    }

    public void setOnTouchingLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    /**
     * Letters not in the list are ignored; otherwise the first matching entry is selected without
     * notifying the listener.
     */
    public void setChooseLetter(String letter) {
        if (letters.contains(letter)) {
            int temp = letters.indexOf(letter);
            if (temp != choosePosition) {
                choosePosition = temp;
                invalidate();
            }
        }
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

}
