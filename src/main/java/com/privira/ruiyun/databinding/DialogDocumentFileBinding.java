/*
 * Wraps a RelativeLayout root with an ImageView, a RecyclerView and two TextViews as final fields.
 * These are assigned once and returned unchanged for the life of the binding.
 */
package com.privira.ruiyun.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogDocumentFileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * textView1 and textView2 share a type, so swapping their arguments would compile but bind each
   * field to the other view.
   */
  private DialogDocumentFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
