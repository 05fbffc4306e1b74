/*
 * Holds the views of the group-contact layout as final fields: an empty-state ImageView and its
 * LinearLayout, a PageRecycleView list, a ClearEditText, a TitleBar and a RelativeLayout
 * container. It also holds a nested SearchViewBinding. The constructor assigns each field once and
 * forwards the component, root and tracked-field count to ViewDataBinding.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.edittext.ClearEditText;
import com.privira.base.ui.titileBar.TitleBar;
import com.hyphenate.easeui.ext.section.search.page.PageRecycleView;

public abstract class FragmentGroupContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayout emptyWrap;

  @NonNull
  public final PageRecycleView groupRecycler;

  @NonNull
  public final ClearEditText searchEditText;

  /**
   * A binding object rather than a view. The subclass builds it with SearchViewBinding.bind from
   * its slot 2 view, and passes null when that slot was not filled.
   */
  @NonNull
  public final SearchViewBinding searchView;

  /**
   * The subclass takes this from slot 1, which is found by tag rather than by id.
   */
  @NonNull
  public final RelativeLayout contentWrap;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters arrive by position from the subclass, so their order must match its casts.
   */
  public FragmentGroupContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, LinearLayout emptyWrap, PageRecycleView groupRecycler,
      ClearEditText searchEditText, SearchViewBinding searchView, RelativeLayout contentWrap,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.emptyWrap = emptyWrap;
    this.groupRecycler = groupRecycler;
    this.searchEditText = searchEditText;
    this.searchView = searchView;
    this.contentWrap = contentWrap;
    this.titleBar = titleBar;
  }
}
