package com.privira.base.ui.verifycode.verifyedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The input for an SMS code of four digits (the code screen asks for 4位验证码): it tells its
 * listener the code once all four are typed, and that it is incomplete on every other change.
 */
public class PhoneCode extends LinearLayout implements VerifyCodeAction {
    private static final int CODE_LENGTH = 4;
    private final EditText input;
    private OnVCodeCompleteListener listener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(CODE_LENGTH)});
        input.setLetterSpacing(1f);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                if (s.length() == CODE_LENGTH) {
                    listener.vCodeComplete(s.toString());
                } else {
                    listener.vCodeIncomplete(s.toString());
                }
            }
        });
    }

    @Override
    public void setOnVCodeCompleteListener(OnVCodeCompleteListener listener) {
        this.listener = listener;
    }
}
