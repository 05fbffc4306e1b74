/*
 * Shows a centered confirmation dialog with an optional title, a content text whose links can be
 * tapped, and cancel and confirm buttons. The constructors only store their arguments. onCreate
 * finds the views, fills them in, routes both buttons to onClick and can hide cancel. Cancel
 * always dismisses after its listener runs, while confirm dismisses only when
 * popupInfo.autoDismiss is true.
 */
package com.privira.ruiyun.ui.popupview.custom;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;


import app.util.AppResKt;
import app.util.ScreenUtils;

public final class CustomConfirmPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * The container background is a rounded drawable in white and 8dp converted to pixels.
     */
    public void applyLightTheme() {
        centerPopupContainer.setBackground(
                XPopupUtils.createDrawable(getResources().getColor(R.color.white), ScreenUtils.dpToPx(getContext(), 8.0f)));
    }

    @Override
    public void onClick(View v) {
        // The clicked view is matched by identity against the stored button views, and clicks from
        // any other view are ignored.
        if (v == cancelView) {
            // A null cancel listener is skipped, but the dialog still closes.
            if (cancelListener != null) {
                cancelListener.onCancel();
            }

            dismiss();
        } else if (v == confirmView) {
            if (confirmListener != null) {
                // A null confirm listener is skipped, and the callback receives no text.
                confirmListener.onConfirm();
            }

            // Confirm dismisses only when popupInfo.autoDismiss is true, so with false the dialog stays up
            // after the callback.
            Boolean autoDismiss = popupInfo.autoDismiss;
            if (autoDismiss.booleanValue()) {
                dismiss();
            }
        }
    }

    public void onCreate() {
        super.onCreate();
        // Each lookup may return null, so every view use below is guarded.
        titleView = findViewById(com.huawei.hwmsdk.R.id.tv_title);
        this.contentText = findViewById(R.id.tv_content);
        cancelView = findViewById(com.hyphenate.easeui.R.id.tv_cancel);
        confirmView = findViewById(com.huawei.hwmsdk.R.id.tv_confirm);
        TextView text2 = titleView;
        if (text2 != null) {
            text2.setText(title);
        }

        TextView text3 = titleView;
        if (text3 != null) {
            // A null or empty title hides the title row.
            text3.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        }

        TextView text4 = contentText;

        if (text4 != null) {
            text4.setText(content);
        }

        TextView text5 = cancelView;
        if (text5 != null) {
            text5.setText(cancelText);
        }

        TextView text6 = cancelView;
        if (text6 != null) {
            text6.setOnClickListener(this);
        }
        // isHideCancel is read only here, so it must be set before onCreate; the eight-argument
        // constructor does that. A hidden cancel button still keeps its listener.
        if (isHideCancel && cancelView != null) {
            cancelView.setVisibility(View.GONE);
        }

        TextView text7 = confirmView;
        if (text7 != null) {
            text7.setText(confirmText);
        }

        TextView text8 = confirmView;
        if (text8 != null) {
            text8.setOnClickListener(this);
        }

        TextView text9 = this.contentText;
        if (text9 != null) {
            // LinkMovementMethod lets ClickableSpan parts of content respond to taps.
            text9.setMovementMethod(LinkMovementMethod.getInstance());
        }

        TextView text10 = this.contentText;

        if (text10 != null) {
            // A transparent highlight means a tapped link shows no colored box behind it.
            text10.setHighlightColor(AppResKt.getColorRes(R.color.transparent));
        }

        // Runs after super.onCreate so that centerPopupContainer already exists.
        applyLightTheme();
    }

    public int getImplLayoutId() {
        // This layout is resolved from a different R class than the view ids above.
        return com.hyphenate.easeui.R.layout.custom_confirm_popup;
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
        return this.title;
    }

    public final CharSequence getContent() {
        return content;
    }

    public final CharSequence title;
    public final CharSequence content;
    public final CharSequence cancelText;
    public final CharSequence confirmText;
    public final OnCancelListener cancelListener;
    public final OnConfirmListener confirmListener;

    public TextView titleView;

    public TextView contentText;
    public TextView cancelView;
    public TextView confirmView;
    /**
     * Defaults to false, which shows both buttons.
     */
    public boolean isHideCancel;

    public CustomConfirmPopup(Context context, CharSequence title, CharSequence content,
                              CharSequence cancelBtnText, CharSequence confirmBtnText, OnCancelListener cancelListener,
                              OnConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        cancelText = cancelBtnText;
        confirmText = confirmBtnText;
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        addInnerContent();
    }

    /** As above; with isHideCancel the popup offers the confirm button only. */
    public CustomConfirmPopup(Context context, CharSequence title, CharSequence content,
                              CharSequence cancelBtnText, CharSequence confirmBtnText, OnCancelListener cancelListener,
                              OnConfirmListener confirmListener, boolean isHideCancel) {
        // Delegating first runs addInnerContent, and then the flag is set, still ahead of
        // onCreate.
        this(context, title, content, cancelBtnText, confirmBtnText, cancelListener, confirmListener);
        this.isHideCancel = isHideCancel;
    }
}
