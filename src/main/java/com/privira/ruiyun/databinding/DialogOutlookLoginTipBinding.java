/*
 * Keeps final references to the views of a dialog layout rooted in a ConstraintLayout: two image
 * views, a plain View named verticalLine, and the tvConfirm and tvTip text views. The constructor
 * is private, so only this class can create an instance, and getRoot returns the stored root.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogOutlookLoginTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  /**
   * Typed as View rather than a widget subclass, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View verticalLine;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  private DialogOutlookLoginTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull View verticalLine,
      @NonNull TextView tvConfirm, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.verticalLine = verticalLine;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
