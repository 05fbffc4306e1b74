/*
 * Holds final references to the views of a list screen: a search bar with its icon and tip, a
 * SmartRefreshLayout, a RecyclerView, and an empty-state group with an image and text. The
 * subclass passes the views in once through the constructor, which stores each one unchanged.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTravelDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView searchTip;

  /**
   * Parameters match by position. emptyText comes before emptyImage here, while their slots in the
   * implementation are 8 and 7. Swapping those two would not compile because their types differ,
   * but emptyLayout and searchBar share the RelativeLayout type, so a swap between them would
   * compile.
   */
  public FragmentTravelDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyLayout, AppCompatTextView emptyText, AppCompatImageView emptyImage,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout searchBar,
      AppCompatImageView searchIcon, AppCompatTextView searchTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.searchIcon = searchIcon;
    this.searchTip = searchTip;
  }
}
