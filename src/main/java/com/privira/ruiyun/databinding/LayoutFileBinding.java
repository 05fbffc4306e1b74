/*
 * Holds final references to a file row: a LinearLayout root with an icon ImageView and a name
 * TextView. getRoot returns the LinearLayout.
 */
package com.privira.ruiyun.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView fileIconIv;

  @NonNull
  public final TextView fileNameTv;

  private LayoutFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView fileIconIv,
      @NonNull TextView fileNameTv) {
    // The two views are stored as given, with no lookup or check.
    this.rootView = rootView;
    this.fileIconIv = fileIconIv;
    this.fileNameTv = fileNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
