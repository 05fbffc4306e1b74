/*
 * Base binding for the punishment list screen. Its one constructor sets final fields for the title
 * bar, a menu text view, a refresh layout, a list, a classics footer and an emptyBg container.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPunishmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat emptyBg;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final TextView menu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * ActivityPunishmentBindingImpl fills this from slots 6, 5, 2, 4, 3 and 1 in parameter order. So
   * emptyBg comes from the empty_bg view and titleBar from title_bar.
   */
  public ActivityPunishmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat emptyBg, ClassicsFooter footer, TextView menu, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitleBar titleBar) {
    // The subclass passes 0 observed fields, so the parent tracks none.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBg = emptyBg;
    this.footer = footer;
    this.menu = menu;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
