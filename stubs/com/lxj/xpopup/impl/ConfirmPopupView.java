// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup, not served): title, text, cancel and confirm.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public final TextView titleView;
    public final TextView contentView;
    public final TextView cancelView;
    public final TextView confirmView;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        contentView = new TextView(context);
        box.addView(titleView);
        box.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        cancelView = new TextView(context);
        confirmView = new TextView(context);
        cancelView.setPadding(pad, pad, pad, 0);
        confirmView.setPadding(pad, pad, 0, 0);
        confirmView.setTextColor(Color.parseColor("#1B92FF"));
        buttons.addView(cancelView);
        buttons.addView(confirmView);
        box.addView(buttons);
        centerPopupContainer.addView(box);
        cancelView.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            if (popupInfo == null || Boolean.TRUE.equals(popupInfo.autoDismiss)) {
                dismiss();
            }
        });
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
        contentView.setText(content);
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        cancelView.setText(text == null ? "取消" : text);
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        confirmView.setText(text == null ? "确定" : text);
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirm, OnCancelListener cancel) {
        confirmListener = confirm;
        cancelListener = cancel;
        return this;
    }

    public ConfirmPopupView hideCancelBtn(boolean hide) {
        cancelView.setVisibility(hide ? GONE : VISIBLE);
        return this;
    }
}
