/*
 * Holds typed references for an organisation selector item: a LinearLayout root, a
 * RoundCornerImageView avatar and a TextView label. The fields are final and set once by the
 * private constructor, and getRoot returns the LinearLayout root.
 */
package com.privira.ruiyun.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.base.ui.image.RoundCornerImageView;

public final class ContactOrgSelectorItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final TextView tvLabel;

  private ContactOrgSelectorItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView ivAvatar, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
