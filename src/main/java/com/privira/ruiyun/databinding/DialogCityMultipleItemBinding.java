/*
 * Keeps typed references to thirteen views under a LinearLayout root: five TextViews, an
 * ImageView, a StreamLayout, a RelativeLayout, a LinearLayoutCompat, three RecyclerViews and a
 * NestedScrollView. The private constructor assigns each parameter to the field of the same name.
 * Nothing is reassigned afterwards, so one instance always points at the same view objects.
 */
package com.privira.ruiyun.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.StreamLayout;

public final class DialogCityMultipleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  /**
   * StreamLayout comes from the com.haibin.calendarview package, so this binding compiles only
   * with that library on the classpath.
   */
  @NonNull
  public final StreamLayout streamLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  /**
   * Several parameters share a type (five TextViews, three RecyclerViews), so the compiler cannot
   * catch two of them passed in swapped positions. Keep the argument order matched to the field
   * list.
   */
  private DialogCityMultipleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView1, @NonNull ImageView imageView, @NonNull TextView textView2,
      @NonNull StreamLayout streamLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull RecyclerView recyclerView1,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView textView5,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.streamLayout = streamLayout;
    this.relativeLayout = relativeLayout;
    this.linearLayoutCompat = linearLayoutCompat;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.recyclerView1 = recyclerView1;
    this.nestedScrollView = nestedScrollView;
    this.textView5 = textView5;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
  }

  /**
   * Returns the root stored at construction, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
