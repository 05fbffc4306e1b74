/*
 * Exposes fifteen views of a password-reset form as final fields. The form has a phone-number
 * entry and tip, a verification-code entry with its send button, a tip row with icon and text, two
 * new-password entries, a confirm button, four divider views and a title bar. A subclass resolves
 * and casts them from the inflated tree, then the constructor assigns each once.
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

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  /**
   * The second password entry; both password fields and the phone entry use ClearEditText, while
   * the code entry is a plain EditText.
   */
  @NonNull
  public final ClearEditText newPasswordAgainEt;

  @NonNull
  public final ClearEditText newPasswordEt;

  @NonNull
  public final ClearEditText phoneNumEt;

  @NonNull
  public final TextView phoneNumTipTv;

  @NonNull
  public final Button sureBt;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Button verificationCodeBt;

  @NonNull
  public final EditText verificationCodeEt;

  @NonNull
  public final ImageView verificationCodeTipIv;

  /**
   * Container for the verification tip; its icon and text are separate fields.
   */
  @NonNull
  public final RelativeLayout verificationCodeTipRl;

  @NonNull
  public final TextView verificationCodeTipTv;

  /**
   * viewLine1 to viewLine4 are plain View dividers placed under the phone, code and two password
   * entries.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Stores every argument in its field in declared order; nothing is looked up or checked here.
   */
  public ActivityResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText newPasswordAgainEt, ClearEditText newPasswordEt,
      ClearEditText phoneNumEt, TextView phoneNumTipTv, Button sureBt, TitleBar titleBar,
      Button verificationCodeBt, EditText verificationCodeEt, ImageView verificationCodeTipIv,
      RelativeLayout verificationCodeTipRl, TextView verificationCodeTipTv, View viewLine1,
      View viewLine2, View viewLine3, View viewLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPasswordAgainEt = newPasswordAgainEt;
    this.newPasswordEt = newPasswordEt;
    this.phoneNumEt = phoneNumEt;
    this.phoneNumTipTv = phoneNumTipTv;
    this.sureBt = sureBt;
    this.titleBar = titleBar;
    this.verificationCodeBt = verificationCodeBt;
    this.verificationCodeEt = verificationCodeEt;
    this.verificationCodeTipIv = verificationCodeTipIv;
    this.verificationCodeTipRl = verificationCodeTipRl;
    this.verificationCodeTipTv = verificationCodeTipTv;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }
}
