/*
 * Shows a centered input dialog with a title, a length-capped text field, a live character counter
 * and cancel and confirm buttons. The constructor stores the texts and listeners. onCreate then
 * finds the views, fills them in, applies maxLength to both the filter and the counter, and adds a
 * TextWatcher that copies every edit into inputText. Confirm hands that text to the confirm
 * listener and dismisses only when autoDismiss is set. Cancel always dismisses.
 */
package com.privira.ruiyun.ui.popupview.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;

import app.util.ScreenUtils;

public final class CustomConfirmEditPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * The container background is a rounded drawable in white and 8dp converted to pixels.
     */
    public void applyLightTheme() {
        centerPopupContainer.setBackground(
                XPopupUtils.createDrawable(getResources().getColor(R.color.white), ScreenUtils.dpToPx(getContext(), 8.0f)));
    }

    /**
     * Both buttons route here, and comparing the clicked view by identity with the stored views
     * picks the branch. A click on any other view does nothing.
     */
    public void onClick(View v) {
        if (v == cancelView) {
            // A null cancel listener is skipped, but the popup is still dismissed.
            if (cancelListener != null) {
                cancelListener.onCancel();
            }

            dismiss();
        } else if (v == confirmView) {
            if (confirmListener != null) {
                // Holds the field's latest text as kept by the watcher, or "" if nothing was typed
                // since construction.
                confirmListener.onConfirm(inputText);
            }

            // After confirm, the popup dismisses only when popupInfo.autoDismiss is true. Otherwise it stays
            // open.
            if (popupInfo.autoDismiss.booleanValue()) {
                dismiss();
            }
        }
    }

    public void onCreate() {
        super.onCreate();
        // The ids come from several resource classes, and each lookup can yield null, which is why
        // every use below checks for null.
        titleView = findViewById(com.huawei.hwmsdk.R.id.tv_title);
        inputView = findViewById(R.id.edit_input);
        numInputView = findViewById(R.id.num_input);
        cancelView = findViewById(com.hyphenate.easeui.R.id.tv_cancel);
        confirmView = findViewById(com.huawei.hwmsdk.R.id.tv_confirm);
        TextView text2 = titleView;
        if (text2 != null) {
            text2.setText(title);
        }

        TextView text3 = titleView;
        if (text3 != null) {
            // A null or empty title hides the title row instead of showing a blank line.
            text3.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        }

        TextView text4 = cancelView;
        if (text4 != null) {
            text4.setText(cancelText);
        }

        TextView text5 = cancelView;
        if (text5 != null) {
            text5.setOnClickListener(this);
        }

        TextView text6 = confirmView;
        if (text6 != null) {
            text6.setText(confirmText);
        }

        TextView text7 = confirmView;
        if (text7 != null) {
            text7.setOnClickListener(this);
        }

        // Runs after super.onCreate so that centerPopupContainer already exists.
        applyLightTheme();
        TextView text8 = numInputView;
        if (text8 != null) {
            // The counter starts at 0/120 with the default maxLength. maxLength is read only here
            // and in the filter below, so it must be changed before onCreate to take effect.
            text8.setText((0 + "/") + maxLength);
        }

        EditText editText = this.inputView;
        if (editText != null) {
            // Typed or pasted text is truncated at maxLength characters, so the counter never goes
            // past that value.
            editText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength)
            });
        }

        EditText editText2 = this.inputView;
        if (editText2 != null) {
            editText2.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Keeps inputText in step with the field; typing abc sets inputText to abc and
                    // the counter to 3/120.
                    CustomConfirmEditPopup.this.setInputText(String.valueOf(editable));
                    TextView text = CustomConfirmEditPopup.this.numInputView;
                    if (text != null) {
                        text.setText(String.valueOf(editable != null ? Integer.valueOf(editable.length()) : null) + '/' + CustomConfirmEditPopup.this.maxLength);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
            });
        }
    }

    public int getImplLayoutId() {
        return R.layout.custom_confirm_edit_popup;
    }

    public final String getInputText() {
        return this.inputText;
    }

    public int getMaxWidth() {
        // A popupInfo.maxWidth of 0 falls back to 85% of the app width. For example, 1080 gives 918.
        int popupWidth = popupInfo.maxWidth;

        if (popupWidth == 0) {
            popupWidth = (int) (XPopupUtils.getAppWidth(getContext()) * 0.85f);
        }

        return popupWidth;
    }

    public final CharSequence getTitle() {
        return title;
    }

    public final void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public final CharSequence title;
    public final CharSequence cancelText;
    public final CharSequence confirmText;
    public final OnCancelListener cancelListener;
    public final OnInputConfirmListener confirmListener;

    /**
     * The view fields are filled in onCreate and stay null until then.
     */
    public TextView titleView;

    public EditText inputView;
    public TextView numInputView;
    public TextView cancelView;
    public TextView confirmView;

    /**
     * Starts as "" and is then overwritten by the TextWatcher on each edit.
     */
    public String inputText;
    /**
     * Sets the limit for both the input filter and the counter, 120 by default.
     */
    public int maxLength;

    public CustomConfirmEditPopup(
            Context context, CharSequence title, CharSequence cancelBtnText, CharSequence confirmBtnText,
            OnCancelListener cancelListener, OnInputConfirmListener confirmInputListener) {
        super(context);
        this.title = title;
        cancelText = cancelBtnText;
        confirmText = confirmBtnText;
        this.cancelListener = cancelListener;
        this.confirmListener = confirmInputListener;
        addInnerContent();
        // Assigned after addInnerContent, yet before onCreate reads maxLength and confirm reads
        // inputText.
        inputText = "";
        this.maxLength = 120;
    }
}
