/*
 * Centered popup that asks for a meeting password before joining a conference. onCreate wires the
 * cancel button to dismiss and the confirm button to submitPassword, which writes the typed text
 * into the JoinConfByIdModel given at construction and hands it to MeetingSDKManager together with
 * a DismissAction. The dialog is not dismissed in submitPassword itself; it closes when
 * joinConference invokes that callback.
 */
package com.privira.ruiyun.application.renlario;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.privira.base.ui.edittext.ClearEditText;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;

import params.JoinConfByIdModel;

import app.renlario.MeetingSDKManager;

import app.toast.AppToastUtils;

public final class MeetingPsdDialog extends CenterPopupView {
    public final JoinConfByIdModel joinConfParam;

    public static final void submitPassword(ClearEditText text, MeetingPsdDialog dialog, View view) {
        // TextUtils.isEmpty is true for null or zero-length text; whitespace-only input passes
        // this check and is sent as the password.
        if (TextUtils.isEmpty(text.getText())) {
            AppToastUtils.show("请输入密码");
        } else {
            // Mutates the model passed to the constructor, so the caller's object keeps this
            // password afterwards.
            dialog.joinConfParam.setConfPassword(text.getText().toString());
            MeetingSDKManager.Companion.getInstance().joinConference(dialog.joinConfParam, new DismissAction(dialog));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ClearEditText text = (ClearEditText) findViewById(R.id.dialog_et);

        MeetingPsdDialog dialog = this;
        findViewById(R.id.btn_cancel).setOnClickListener(view -> onCancelClick(dialog, view));
        findViewById(R.id.btn_confirm).setOnClickListener(view -> submitPassword(text, dialog, view));
    }

    public MeetingPsdDialog(Context context, JoinConfByIdModel joinConfParam) {
        super(context);
        this.joinConfParam = joinConfParam;
    }

    public static final void onCancelClick(MeetingPsdDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_meeting_psd;
    }

    public final JoinConfByIdModel getJoinConfParam() {
        return this.joinConfParam;
    }

    @Override
    public int getMaxWidth() {
        // 85% of the app width, truncated by the cast: an app 1080 pixels wide gives 918.
        return (int) (XPopupUtils.getAppWidth(this.getContext()) * 0.85f);
    }

    @Override
    public int getPopupWidth() {
        return (int) (XPopupUtils.getAppWidth(this.getContext()) * 0.85f);
    }
}
