/*
 * Abstract base for the book list screen binding. It holds the six views a subclass resolves and
 * passes in, and hands the binding component, root and observed field count up to ViewDataBinding.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the
   * implementation passes 0. Each view argument is stored unchanged in the field of the same name.
   */
  public FragmentBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bookList, ImageView loadingImage, LinearLayout loadingLayout,
      TextView loadingText, SmartRefreshLayout refreshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookList = bookList;
    this.loadingImage = loadingImage;
    this.loadingLayout = loadingLayout;
    this.loadingText = loadingText;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
