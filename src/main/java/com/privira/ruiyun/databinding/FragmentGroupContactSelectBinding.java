/*
 * Exposes the group-contact selection layout as final fields: a TextView for select-all, a
 * RecyclerView list, a SmartRefreshLayout with a ClassicsHeader and ClassicsFooter, a TitleBar and
 * a ShadowRelativeLayout container. It also holds a nested SearchViewBinding. The subclass
 * supplies every value, and the constructor assigns them once, so the fields stay fixed for the
 * binding's life.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGroupContactSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCheck;

  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Built by the subclass with SearchViewBinding.bind from its slot 2 view. It is null when that
   * slot was not filled.
   */
  @NonNull
  public final SearchViewBinding searchView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass fills this from slot 1, which is found by tag, and then clears that view's tag.
   */
  @NonNull
  public final ShadowRelativeLayout shadowContainer;

  /**
   * Parameter order must match the order of the subclass's casts, because views are passed by
   * position.
   */
  public FragmentGroupContactSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allCheck, RecyclerView bookList, ClassicsFooter footer,
      ClassicsHeader header, SmartRefreshLayout refreshLayout, SearchViewBinding searchView,
      TitleBar titleBar, ShadowRelativeLayout shadowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheck = allCheck;
    this.bookList = bookList;
    this.footer = footer;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.shadowContainer = shadowContainer;
  }
}
