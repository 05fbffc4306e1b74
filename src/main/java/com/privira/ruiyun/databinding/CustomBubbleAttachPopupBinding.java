/*
 * Holds typed references for a bubble popup laid out in a LinearLayout, with an arrow ImageView
 * and a content TextView. All three are final and set once by the private constructor, and getRoot
 * returns the LinearLayout.
 */
package com.privira.ruiyun.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomBubbleAttachPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView contentText;

  private CustomBubbleAttachPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowView, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
