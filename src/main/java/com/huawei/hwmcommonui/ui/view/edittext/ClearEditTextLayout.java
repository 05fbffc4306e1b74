/*
 * Builds an underlined edit field with a clear button and an optional toggle button by inflating a
 * layout and moving its three children into this RelativeLayout. The clear button is anchored to
 * the field's bottom end and the toggle sits just before it. A text watcher shows the buttons
 * while the field holds text and hides them when it is empty; the toggle only follows when
 * showToggle is true. Clicking clear empties the text, and clicking the toggle flips its selected
 * state, its icon and the field's input type.
 */
package com.huawei.hwmcommonui.ui.view.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.hwmsdk.R;

import app.util3.ScreenLayoutUtils;

import app.ui.DensityUtil;

/**
 * 带清除按钮的输入框
 *
 */

public class ClearEditTextLayout extends RelativeLayout {
    public SubLineEditText editText;

    public ImageView clearButton;

    public ImageView toggleButton;

    /**
     * False by default and without a setter here; it has to be set through the public field before
     * text changes for the toggle ever to appear.
     */
    public boolean showToggle = false;

    public LinearLayout contentLayout;

    public ClearEditTextLayout(Context context) {
        super(context);
        init(context);
    }

    public ClearEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each child is removed from the inflated container before addView, because a view can only
     * have one parent and adding an attached view throws. The container itself is never added to
     * this layout.
     */
    public final void init(Context context) {
        contentLayout = (LinearLayout) inflate(context, R.layout.velsaren_comui_dialog_edit_edittext, null);
        int editTextId = R.id.edit_dialog_edit_text;
        editText = contentLayout.findViewById(editTextId);
        // The 24dp end padding keeps typed text from running underneath the clear button.
        editText.setPadding(0, 0, DensityUtil.dp2px(24), 0);
        LayoutParams editTextLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentLayout.removeView(editText);
        addView(editText, editTextLayoutParams);

        clearButton = contentLayout.findViewById(R.id.edit_dialog_clear);
        clearButton.setImageResource(R.drawable.velsaren_comui_edittext_clear);
        // Starts GONE; after the first text change it is only switched between VISIBLE and
        // INVISIBLE.
        clearButton.setVisibility(GONE);
        LayoutParams clearButtonLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        clearButtonLayoutParams.bottomMargin = DensityUtil.dp2px(4);
        // The clear button sits at the bottom end of the field; the toggle button is placed just
        // before it.
        clearButtonLayoutParams.addRule(ALIGN_END, editTextId);
        clearButtonLayoutParams.addRule(ALIGN_BOTTOM, editTextId);
        contentLayout.removeView(clearButton);
        addView(clearButton, clearButtonLayoutParams);

        toggleButton = contentLayout.findViewById(R.id.edit_dialog_hide_or_clear);
        toggleButton.setVisibility(GONE);
        LayoutParams toggleButtonLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        toggleButtonLayoutParams.bottomMargin = DensityUtil.dp2px(4);
        // START_OF refers to the clear button's id, which works because the clear button was added
        // to this same layout just above.
        toggleButtonLayoutParams.addRule(START_OF, R.id.edit_dialog_clear);
        toggleButtonLayoutParams.addRule(ALIGN_BOTTOM, editTextId);
        contentLayout.removeView(toggleButton);
        addView(toggleButton, toggleButtonLayoutParams);

        setGravity(Gravity.CENTER);
        clearButton.setOnClickListener(this::clearText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    clearButton.setVisibility(VISIBLE);
                    if (showToggle) {
                        toggleButton.setVisibility(VISIBLE);
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the button's space, so the toggle anchored
                    // before it keeps its position while the field is empty.
                    clearButton.setVisibility(INVISIBLE);
                    if (showToggle) {
                        toggleButton.setVisibility(INVISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        toggleButton.setOnClickListener(this::togglePasswordVisibility);
    }

    /**
     * Clearing the Editable fires the text watcher, which then hides both buttons.
     */
    private void clearText(View v) {
        Editable text = editText.getEditableText();
        if (text != null) {
            text.clear();
        }
    }

    /**
     * The old selected state picks both the new icon and the new input type, so icon and input
     * type switch together on every click.
     */
    private void togglePasswordVisibility(View view) {
        boolean selected = view.isSelected();
        view.setSelected(!selected);
        toggleButton.setImageResource(selected ? R.drawable.velsaren_commonui_pwd_hide : R.drawable.velsaren_commonui_pwd_view);
        if (editText != null) {
            editText.setInputType(selected ? 129 : 1);
            editText.requestFocus();
            // After the input type changes the field is refocused and the caret is put after the
            // last character.
            ScreenLayoutUtils.setSafeSelection(editText, editText.getText().length());
        }
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns the clear button, not the toggle.
     */
    public ImageView getImageView() {
        return clearButton;
    }
}
