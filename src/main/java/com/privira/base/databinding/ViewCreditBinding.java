/*
 * Holds a logo image and a LinearLayout containing credit text, under a root kept only as a plain
 * View. getRoot therefore returns View, not a layout subclass.
 */
package com.privira.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewCreditBinding implements ViewBinding {
  /**
   * Because rootView is typed as plain View, using layout-specific methods on the root needs a
   * cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout creditLayout;

  @NonNull
  public final TextView creditText;

  /**
   * The constructor is private and stores the four views unchanged.
   */
  private ViewCreditBinding(@NonNull View rootView, @NonNull ImageView logoImage,
      @NonNull LinearLayout creditLayout, @NonNull TextView creditText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.creditLayout = creditLayout;
    this.creditText = creditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
