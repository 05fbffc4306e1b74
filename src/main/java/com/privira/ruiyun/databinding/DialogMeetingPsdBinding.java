/*
 * Holds a LinearLayout root together with a title label, a confirm label and a ClearEditText input
 * as final fields. The private constructor only stores the views it receives, and getRoot returns
 * the stored root unchanged.
 */
package com.privira.ruiyun.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.base.ui.edittext.ClearEditText;

public final class DialogMeetingPsdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ClearEditText passwordInput;

  /**
   * confirmText and titleText are both TextView, so swapping those two arguments would compile but
   * mislabel the fields.
   */
  private DialogMeetingPsdBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmText,
      @NonNull TextView titleText, @NonNull ClearEditText passwordInput) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
