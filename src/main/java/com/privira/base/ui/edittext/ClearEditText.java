package com.privira.base.ui.edittext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带清除按钮的输入框：有内容时右侧显示清除按钮，点按清空；每次输入变化回调 OnEditInputListener
 */
public class ClearEditText extends AppCompatEditText {

    public interface OnEditInputListener {
        void onInput(String text);
    }

    private final GradientDrawable clearDrawable;
    private OnEditInputListener onEditInputListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        clearDrawable = new GradientDrawable();
        clearDrawable.setShape(GradientDrawable.OVAL);
        clearDrawable.setColor(Color.LTGRAY);
        clearDrawable.setBounds(0, 0, size, size);
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
                if (onEditInputListener != null) {
                    onEditInputListener.onInput(s.toString());
                }
            }
        });
    }

    private void updateClearIcon() {
        // Constructor of the super class may set text before clearDrawable exists.
        if (clearDrawable == null) return;
        boolean show = getText() != null && getText().length() > 0;
        setCompoundDrawables(getCompoundDrawables()[0], null, show ? clearDrawable : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setOnEditInputListener(OnEditInputListener listener) {
        this.onEditInputListener = listener;
    }

    /**
     * 获取焦点并弹出软键盘
     */
    public void requestInputFocus() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
