/*
 * Holds final references to the views of one layout: a PhoneCode entry, a Space, a title bar, a
 * MediumTextView title, a subtitle, two LinearLayoutCompat groups (tip and verification) and a
 * button-like TextView. A subclass finds each view and passes it to the constructor, and
 * ViewDataBinding keeps the root view and binding component.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.textview.MediumTextView;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.base.ui.verifycode.verifyedittext.PhoneCode;

/**
   * Abstract base class for binding definitions
   */
  public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final PhoneCode phoneCode;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final LinearLayoutCompat tip;

  @NonNull
  public final MediumTextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayoutCompat verification;

  @NonNull
  public final TextView verificationCodeButton;

  /**
   * Parameters follow the alphabetical order of the field names, not the lookup slot order, so the
   * subclass must cast each slot to the matching parameter. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ActivityVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhoneCode phoneCode, Space space, TextView subTitle, LinearLayoutCompat tip,
      MediumTextView title, TitleBar titleBar, LinearLayoutCompat verification,
      TextView verificationCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneCode = phoneCode;
    this.space = space;
    this.subTitle = subTitle;
    this.tip = tip;
    this.title = title;
    this.titleBar = titleBar;
    this.verification = verification;
    this.verificationCodeButton = verificationCodeButton;
  }
}
