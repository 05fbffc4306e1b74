// Stand-in for the chat kit's EaseSidebar (easeui, not in the tree): the A-Z index beside a list;
// touching a letter reports it.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class EaseSidebar extends View {
    public interface OnTouchEventListener {
        void onActionDown(MotionEvent event, String pointer);

        void onActionMove(MotionEvent event, String pointer);

        void onActionUp(MotionEvent event);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchEventListener listener;

    public EaseSidebar(Context context) {
        this(context, null);
    }

    public EaseSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchEventListener(OnTouchEventListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, step * (i + 1) - step / 4, paint);
        }
    }

    private String letterAt(float y) {
        int index = (int) (y / (getHeight() / (float) LETTERS.length));
        return LETTERS[Math.max(0, Math.min(LETTERS.length - 1, index))];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    listener.onActionDown(event, letterAt(event.getY()));
                    break;
                case MotionEvent.ACTION_MOVE:
                    listener.onActionMove(event, letterAt(event.getY()));
                    break;
                default:
                    listener.onActionUp(event);
                    break;
            }
        }
        return true;
    }
}
