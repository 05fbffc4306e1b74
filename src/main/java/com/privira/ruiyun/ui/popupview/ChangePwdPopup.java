/*
 * Shows a centered prompt telling the user their password is still the initial one. The confirm
 * button opens the password-change route through ARouter and then closes the dialog, and cancel
 * only closes it. The message text is built in onCreate with part of it colored.
 */
package com.privira.ruiyun.ui.popupview;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Centered dialog with a fixed width of 85% of the app width (XPopupUtils.getAppWidth), shown from both
 * getMaxWidth and getPopupWidth.
 */
public final class ChangePwdPopup extends CenterPopupView {
    public ChangePwdPopup(Context context) {
        super(context);
    }

    @Override
    public int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.85F);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_change_pwd;
    }

    @Override
    public int getPopupWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.85F);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Navigation uses the popup's context, and the dialog is dismissed right after, so it does
        // not stay on top of the opened screen.
        findViewById(R.id.dialog_sure_bt).setOnClickListener(v -> {
            ARouter.getInstance().build("/App/modify_password").navigation(getContext());
            dismiss();
        });
        findViewById(R.id.dialog_cancel_tv).setOnClickListener(view -> dismiss());
        // Span offsets are end-exclusive, so 5 to 9 colors the four characters at indices 5
        // through 8. Any edit to this text must shift these offsets to match.
        SpannableString spannableText = new SpannableString("您的密码为初始密码！\n为了您的账号安全建议您修改密码");
        // highlight "初始密码"
        spannableText.setSpan(new ForegroundColorSpan(Color.parseColor("#1B92FF")), 5, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvMessage = findViewById(R.id.dialog_desc);
        tvMessage.setText(spannableText);
    }
}
