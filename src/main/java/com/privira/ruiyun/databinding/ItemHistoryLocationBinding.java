/*
 * Wraps a single LinearLayout as a ViewBinding, so getRoot returns exactly the view given to the
 * private constructor.
 */
package com.privira.ruiyun.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHistoryLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  private ItemHistoryLocationBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
