/*
 * Labeled input capped at 2000 characters with a live "n/2000" counter. The constructor reads
 * title and hint from the ApplyInput attributes, onFinishInflate inflates the layout and pushes
 * title, hint and count into it once, and a text watcher keeps inputText and the counter in step
 * with what the user types.
 */
package com.privira.ruiyun.mvi.attendance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;
import com.privira.ruiyun.databinding.ItemApplyInputBinding;

/**
 * 申请输入框
 */
public final class TravelApplyInputView extends LinearLayout {

    public ItemApplyInputBinding binding;

    public String inputTitle = "";
    public String inputHint = "";
    /**
     * Shown only until the first edit; the watcher then writes the counter view directly and never
     * updates this field.
     */
    public String inputCount = "0/2000";
    public String inputText = "";

    public TravelApplyInputView(@NonNull Context context) {
        this(context, null);
    }

    public TravelApplyInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ApplyInput);
        // Reads styleable indexes 2 and 0 as title and hint; a missing attribute gives null, which
        // becomes an empty string.
        String title = array.getString(2);
        String hint = array.getString(0);
        inputTitle = (title == null) ? "" : title;
        inputHint = (hint == null) ? "" : hint;
        array.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        binding = ItemApplyInputBinding.inflate(LayoutInflater.from(getContext()),this,true);
        binding.tvInputCount.setText(inputCount);
        binding.editInput.setHint(inputHint);
        binding.tvInputTitle.setText(inputTitle);
        binding.editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps inputText current, so getInputText returns the typed text without reading
                // the edit view.
                setInputText(String.valueOf(editable));
                // Typing 15 characters shows "15/2000".
                binding.tvInputCount.setText(
                        ((editable == null) ? null : (Integer)editable.length()) + "/2000");
            }
        });
        // The filter truncates input past 2000 characters, so the counter cannot go beyond
        // 2000/2000.
        binding.editInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000)});
    }

    public final String getInputCount() {
        return inputCount;
    }

    public final String getInputHint() {
        return inputHint;
    }

    public final String getInputText() {
        return inputText;
    }

    public final String getInputTitle() {
        return inputTitle;
    }

    /**
     * The count, hint, text and title setters only change fields; count, hint and title are read
     * once in onFinishInflate, so a later call does not change the display.
     */
    public final void setInputCount(String s) {
        inputCount = s;
    }

    public final void setInputHint(String s) {
        inputHint = s;
    }

    public final void setInputText(String s) {
        inputText = s;
    }

    public final void setInputTitle(String s) {
        inputTitle = s;
    }
}
