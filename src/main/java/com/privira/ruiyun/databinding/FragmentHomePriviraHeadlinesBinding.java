/*
 * Holds four views of the home headlines layout: contentLayout, headlinesRecycler, emptyIcon and
 * emptyText. FragmentHomePriviraHeadlinesBindingImpl fills them from slots 1, 2, 3 and 4 and keeps
 * the root LinearLayoutCompat itself.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomePriviraHeadlinesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final RecyclerView headlinesRecycler;

  /**
   * emptyText comes before emptyIcon here, the reverse of their slot order, so a caller passes
   * slot 4 ahead of slot 3.
   */
  public FragmentHomePriviraHeadlinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentLayout, AppCompatTextView emptyText,
      AppCompatImageView emptyIcon, RecyclerView headlinesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.emptyIcon = emptyIcon;
    this.headlinesRecycler = headlinesRecycler;
  }
}
