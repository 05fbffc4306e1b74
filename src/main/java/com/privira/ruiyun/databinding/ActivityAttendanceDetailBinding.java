/*
 * Exposes eight views of a layout as public final fields, each set once by the subclass
 * constructor after mapping. commitLayout is not a view but the binding of an included layout, so
 * its own views are reached through it. The subclass passes null for commitLayout when the
 * included view is missing, even though the field is marked @NonNull.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityAttendanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendTime;

  @NonNull
  public final TextView attendTitle;

  @NonNull
  public final ViewAttendanceCommitBinding commitLayout;

  @NonNull
  public final TextView detailTip;

  @NonNull
  public final ShadowRelativeLayout detailWrap;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadow;

  /**
   * The order of these parameters, not the slot numbers the subclass uses, decides which mapped
   * view ends up in which field.
   */
  public ActivityAttendanceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attendTime, TextView attendTitle,
      ViewAttendanceCommitBinding commitLayout, TextView detailTip,
      ShadowRelativeLayout detailWrap, RecyclerView recyclerView, TitleBar titleBar,
      ShadowRelativeLayout titleShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendTime = attendTime;
    this.attendTitle = attendTitle;
    this.commitLayout = commitLayout;
    this.detailTip = detailTip;
    this.detailWrap = detailWrap;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleShadow = titleShadow;
  }
}
