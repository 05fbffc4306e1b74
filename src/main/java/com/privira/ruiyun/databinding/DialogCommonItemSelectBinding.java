/*
 * Holds a ConstraintLayout root with three TextViews and a RecyclerView as final fields, all set
 * once in the private constructor.
 */
package com.privira.ruiyun.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogCommonItemSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView3;

  /**
   * textView1, textView2 and textView3 share a type, so the arguments must follow the field order
   * for each to land in the right field.
   */
  private DialogCommonItemSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
  }

  /**
   * Returns the stored root, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
