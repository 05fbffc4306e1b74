/*
 * Wraps a RelativeLayout root with references to its ImageView, RecyclerView and TextView. All
 * four are final fields set once by the private constructor, and getRoot returns the same root on
 * every call.
 */
package com.privira.ruiyun.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogCheckinHelperBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  private DialogCheckinHelperBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
