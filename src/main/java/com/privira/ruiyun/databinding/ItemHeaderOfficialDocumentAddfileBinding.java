/*
 * Wraps only the root ConstraintLayout of the add-file header for official documents; getRoot
 * returns it, and the private constructor keeps creation inside the class.
 */
package com.privira.ruiyun.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHeaderOfficialDocumentAddfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemHeaderOfficialDocumentAddfileBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
