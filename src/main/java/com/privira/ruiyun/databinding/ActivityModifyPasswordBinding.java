/*
 * Declares the typed view fields of the password-change screen and stores them once, in a
 * constructor that a concrete subclass calls with views it has already looked up. The fields are
 * final and marked non-null. The constructor assigns each argument to the same-named field without
 * checking it, and passes the root and field count straight to ViewDataBinding.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.edittext.ClearEditText;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText newPasswordAgain;
    @NonNull
    public final ClearEditText newPassword;
    @NonNull
    public final ClearEditText oldPassword;
    @NonNull
    public final TextView oldPasswordTip;
    @NonNull
    public final Button sureButton;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final Button verificationCodeButton;
    @NonNull
    public final EditText verificationCode;
    @NonNull
    public final ImageView verificationCodeTipIcon;
    @NonNull
    public final RelativeLayout verificationCodeTipLayout;
    @NonNull
    public final TextView verificationCodeTipText;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass in
     * this document passes 0.
     */
    public ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText newPasswordAgain, ClearEditText newPassword, ClearEditText oldPassword
        , TextView oldPasswordTip, Button sureButton, TitleBar titleBar, Button verificationCodeButton
        , EditText verificationCode, ImageView verificationCodeTipIcon, RelativeLayout verificationCodeTipLayout
        , TextView verificationCodeTipText, View line1, View line2, View line3, View line4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newPasswordAgain = newPasswordAgain;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
        this.oldPasswordTip = oldPasswordTip;
        this.sureButton = sureButton;
        this.titleBar = titleBar;
        this.verificationCodeButton = verificationCodeButton;
        this.verificationCode = verificationCode;
        this.verificationCodeTipIcon = verificationCodeTipIcon;
        this.verificationCodeTipLayout = verificationCodeTipLayout;
        this.verificationCodeTipText = verificationCodeTipText;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
    }


}
