/*
 * Holds typed references for a confirm popup rooted at a LinearLayout. It has cancel and confirm
 * TextViews, a ScrollTextView for the content, a hint TextView and two plain Views, line1 and
 * line2. Every field is final and set once by the private constructor, and getRoot returns the
 * LinearLayout.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.ruiyun.mvi.attendance.view.ScrollTextView;

public final class CustomConfirmPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ScrollTextView contentText;

  @NonNull
  public final TextView hintText;

  /**
   * Typed only as View, so callers get base View methods unless they cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  private CustomConfirmPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull ScrollTextView contentText, @NonNull TextView hintText,
      @NonNull View line1, @NonNull View line2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.contentText = contentText;
    this.hintText = hintText;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
