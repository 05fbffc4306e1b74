/*
 * Six-box code entry field: a single EditText receives the typed text, and a TextWatcher copies
 * each character into its own box, tints the next box and moves a blinking cursor bar along. The
 * watcher only acts when the text grows; deletions go through the key listener to deleteLast,
 * which clears the last filled box and lowers filledCount. One ObjectAnimator drives the blink:
 * startCursorAnimation replaces it and hideCursor cancels whichever one is current, so the order
 * of hide and start calls decides where the cursor ends up.
 */
package com.huawei.hwmcommonui.ui.view.verifycode;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.hwmsdk.R;

/**
 * 验证码view<br/>
 */
public class VerifyCodeView extends RelativeLayout {
    public static final String TAG = VerifyCodeView.class.getSimpleName();

    public String code;

    /**
     * Number of boxes currently showing a character; compared with the text length to tell growth
     * from deletion.
     */
    public int filledCount;

    public EditText inputEdit;

    public TextView[] digitViews;

    public View[] cursorViews;

    /**
     * Animator of the most recently started cursor; hideCursor cancels this one whichever view it
     * is given.
     */
    public ObjectAnimator cursorAnimator;

    public InputCompleteListener inputCompleteListener;

    /**
     * Time of the last accepted delete, used to ignore repeats within 100 ms.
     */
    public long lastDeleteTime;

    public ConstraintLayout[] digitLayouts;

    public View divider;

    public int digitCount = 6;

    public Context context;

    public interface InputCompleteListener {
        void onInputComplete();
    }

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.velsaren_view_verify_code, this);
        digitViews = new TextView[6];
        digitViews[0] = findViewById(R.id.verify_code_1);
        digitViews[1] = findViewById(R.id.verify_code_2);
        digitViews[2] = findViewById(R.id.verify_code_3);
        digitViews[3] = findViewById(R.id.verify_code_4);
        digitViews[4] = findViewById(R.id.verify_code_5);
        digitViews[5] = findViewById(R.id.verify_code_6);
        cursorViews = new View[6];
        cursorViews[0] = findViewById(R.id.verify_code_cursor_1);
        cursorViews[1] = findViewById(R.id.verify_code_cursor_2);
        cursorViews[2] = findViewById(R.id.verify_code_cursor_3);
        cursorViews[3] = findViewById(R.id.verify_code_cursor_4);
        cursorViews[4] = findViewById(R.id.verify_code_cursor_5);
        cursorViews[5] = findViewById(R.id.verify_code_cursor_6);
        // Started before initInput so cursorAnimator exists whenever the watcher calls hideCursor.
        startCursorAnimation(cursorViews[0]);
        initInput();

        divider = findViewById(R.id.divider);
        digitLayouts = new ConstraintLayout[6];
        digitLayouts[0] = findViewById(R.id.verify_code_layout_1);
        digitLayouts[1] = findViewById(R.id.verify_code_layout_2);
        digitLayouts[2] = findViewById(R.id.verify_code_layout_3);
        digitLayouts[3] = findViewById(R.id.verify_code_layout_4);
        digitLayouts[4] = findViewById(R.id.verify_code_layout_5);
        digitLayouts[5] = findViewById(R.id.verify_code_layout_6);
    }

    public String getEditContent() {
        return code;
    }

    public void resetInput() {
        // Clearing the text fires the watcher, which returns early because the length did not
        // grow; filledCount is reset afterwards.
        this.inputEdit.setText("");
        this.filledCount = 0;
        // Walks from the last box down so the cursor on box 0 starts after every hideCursor call
        // has cancelled the shared animator.
        for (int digitViewIndex = digitCount - 1; digitViewIndex >= 0; --digitViewIndex) {
            digitViews[digitViewIndex].setText("");
            if (digitViewIndex == 0) {
                digitViews[digitViewIndex]
                        .setBackground(context.getDrawable(R.drawable.velsaren_commonui_bg_vercode_blue));
                startCursorAnimation(cursorViews[digitViewIndex]);
            } else {
                digitViews[digitViewIndex]
                        .setBackground(context.getDrawable(R.drawable.velsaren_commonui_bg_vercode_white));
                hideCursor(cursorViews[digitViewIndex]);
            }
        }
    }

    private boolean onInputKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            deleteLast();
        }
        // Returning false lets the EditText also remove the character from its own text.
        return false;
    }

    public final void deleteLast() {
        long currentDeleteTime = System.currentTimeMillis();
        for (int digitViewIndex = digitCount - 1; digitViewIndex >= 0; --digitViewIndex) {
            // Only the last filled box is cleared. A second call within 100 ms is ignored. Only
            // key-down events of a press reach this method from the key listener.
            if (digitViews[digitViewIndex].getText().length() >= 1 &&
                    currentDeleteTime - lastDeleteTime > 100) {
                digitViews[digitViewIndex].setText("");
                --filledCount;

                // The box after the cleared one, if any, is reset; the cursor starts in the
                // cleared box.
                if (digitViewIndex < digitCount - 1) {
                    digitViews[digitViewIndex + 1].setBackground
                            (context.getDrawable(R.drawable.velsaren_commonui_bg_vercode_white));
                    hideCursor(cursorViews[digitViewIndex + 1]);
                }
                startCursorAnimation(cursorViews[digitViewIndex]);
                lastDeleteTime = currentDeleteTime;
                break;
            }
        }
    }

    public final void hideCursor(View cursorView) {
        cursorAnimator.cancel();
        // The view is made transparent because the animator just cancelled may be running on
        // another box.
        cursorView.setBackgroundColor(
                context.getResources().getColor(R.color.velsaren_transparent));
    }

    public final void initInput() {
        inputEdit = findViewById(R.id.verify_code_input);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored before the early return, so getEditContent reflects deletions too.
                code = inputEdit.getText().toString();
                // Deletions stop here; e.g. after a backspace deleteLast has already lowered
                // filledCount from 4 to 3, so the shortened text "123" returns without touching
                // the boxes.
                if (filledCount >= code.length()) {
                    return;
                }
                filledCount = code.length();
                // With six or more characters the last cursor is stopped and the listener told
                // before the boxes are redrawn.
                if (inputCompleteListener != null && code.length() >= digitCount) {
                    hideCursor(cursorViews[5]);
                    inputCompleteListener.onInputComplete();
                }
                // Example: text "1234" fills boxes 0–3, tints box 4 blue and starts the cursor in
                // box 4; that start comes after the hides in the same loop, so it is not
                // cancelled.
                for (int digitViewIndex = 0; digitViewIndex < digitCount; ++digitViewIndex) {
                    if (digitViewIndex < code.length()) {
                        hideCursor(cursorViews[digitViewIndex]);
                        digitViews[digitViewIndex].setText(String.valueOf(code.charAt(digitViewIndex)));
                        if (digitViewIndex < digitCount - 1) {
                            digitViews[digitViewIndex + 1]
                                    .setBackground(context.getDrawable(R.drawable.velsaren_commonui_bg_vercode_blue));
                        }
                    } else if (digitViewIndex == code.length()) {
                        startCursorAnimation(cursorViews[digitViewIndex]);
                    }
                }
            }
        });

        inputEdit.setOnKeyListener(this::onInputKey);
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public void setDividerVisibility(int visibility) {
        if (divider != null) {
            divider.setVisibility(visibility);
        }
    }

    public final void startCursorAnimation(View animationView) {
        this.cursorAnimator = ObjectAnimator.ofInt(animationView, "backgroundColor",
                context.getResources().getColor(R.color.velsaren_color_blue),
                context.getResources().getColor(R.color.velsaren_transparent));
        cursorAnimator.setDuration(1000);
        cursorAnimator.setRepeatCount(ValueAnimator.INFINITE);
        cursorAnimator.setRepeatMode(ValueAnimator.RESTART);
        // Switches colour at the half-way point instead of blending, so the bar is blue for 500 ms
        // and transparent for 500 ms of each second.
        cursorAnimator.setEvaluator((fraction, startValue, endValue) -> {
                    if (fraction <= 0.5) {
                        return startValue;
                    } else {
                        return endValue;
                    }
        });
        cursorAnimator.start();
    }

    public void setEditTextEnable(boolean enabled) {inputEdit.setEnabled(enabled);}
}
