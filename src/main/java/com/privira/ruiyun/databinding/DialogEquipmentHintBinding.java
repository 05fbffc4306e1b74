/*
 * Wraps a LinearLayout root with no child references, so getRoot is the only way this binding
 * reaches the layout's views.
 */
package com.privira.ruiyun.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogEquipmentHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private DialogEquipmentHintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
