/*
 * Holds the root ConstraintLayout of a contact search-result header and its single result text
 * view, and returns the root through getRoot. The constructor is private, so instances are created
 * only inside the class.
 */
package com.privira.ruiyun.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHeaderContactSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView resultTextView;

  private ItemHeaderContactSearchResultBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView resultTextView) {
    this.rootLayout = rootLayout;
    this.resultTextView = resultTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
