/*
 * Holds three views of the home notice layout as final fields: rootLayout, emptyIcon and
 * emptyText. FragmentHomeNoticeBindingImpl fills them from slots 0, 1 and 2.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatTextView emptyText;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then keeps each view
   * exactly as passed.
   */
  public FragmentHomeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView emptyIcon, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
  }
}
