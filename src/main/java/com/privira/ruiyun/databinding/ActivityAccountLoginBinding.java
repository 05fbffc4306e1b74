/*
 * Abstract binding that holds typed references to the account-login screen's views: the account
 * and password ClearEditText inputs with their labels and underline views, the login button, a
 * privacy checkbox with its text, and links for verification-code login, forgotten password and
 * login help. The subclass finds each view and supplies it through the constructor, which stores
 * it in a final field; there are no data variables, so the class only holds these references.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.edittext.ClearEditText;
import com.privira.base.ui.image.RoundCornerImageView;

public abstract class ActivityAccountLoginBinding extends ViewDataBinding {

    @NonNull
    public final ClearEditText accountEdit;

    @NonNull
    public final AppCompatTextView accountLabel;

    @NonNull
    public final TextView forgetPassword;

    @NonNull
    public final RoundCornerImageView loginImage;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final TextView loginHelper;

    @NonNull
    public final AppCompatTextView loginTitle;

    @NonNull
    public final ClearEditText passwordEdit;

    @NonNull
    public final AppCompatTextView passwordLabel;

    @NonNull
    public final CheckBox privacyCheckBox;

    @NonNull
    public final LinearLayout privacyLayout;

    @NonNull
    public final AppCompatTextView privacyText;

    @NonNull
    public final AppCompatTextView verificationCodeLogin;

    /**
     * Typed as plain View, so only View methods are available on line1 and line2 without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;




    /**
     * Parameters are positional and ordered differently from the fields, accountEdit first, then
     * loginImage, loginTitle, accountLabel and so on; the subclass must pass views in exactly this
     * order, and two neighbouring parameters of the same type, such as the AppCompatTextView
     * labels, can be swapped without any compile error.
     */
    public ActivityAccountLoginBinding(Object component,  View view, int localFieldCount,
                                          ClearEditText accountEdit, RoundCornerImageView loginImage, AppCompatTextView loginTitle, AppCompatTextView accountLabel, TextView forgetPassword,
                                          Button loginButton, TextView loginHelper, ClearEditText passwordEdit, AppCompatTextView passwordLabel, LinearLayout privacyLayout, CheckBox privacyCheckBox, AppCompatTextView privacyText,
                                          AppCompatTextView verificationCodeLogin, View line1, View line2) {
        // localFieldCount is the number of observable fields for the base class to watch; the
        // subclass passes 0.
        super(component, view, localFieldCount);
        this.accountEdit = accountEdit;
        this.loginImage = loginImage;
        this.loginTitle = loginTitle;
        this.accountLabel = accountLabel;
        this.forgetPassword = forgetPassword;
        this.loginButton = loginButton;
        this.loginHelper = loginHelper;
        this.passwordEdit = passwordEdit;
        this.passwordLabel = passwordLabel;
        this.privacyLayout = privacyLayout;
        this.privacyCheckBox = privacyCheckBox;
        this.privacyText = privacyText;
        this.verificationCodeLogin = verificationCodeLogin;
        this.line1 = line1;
        this.line2 = line2;

    }

}
