/*
 * Exposes seven views of a repeat-schedule layout as final fields: a title bar in a shadow layout,
 * a list, and a custom-repeat row with an arrow, a time text and a tip. A subclass resolves and
 * casts the views, then the constructor stores each one once. Unlike the meeting variant, there
 * are no required-flag or required-time views.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityRepeatScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView cusTime;

  @NonNull
  public final ConstraintLayout customRepeat;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final TextView repeatTip;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadowRl;

  /**
   * Assigns the arguments to fields one to one and resolves nothing itself, so callers must keep
   * this parameter order.
   */
  public ActivityRepeatScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView cusTime, ConstraintLayout customRepeat, RecyclerView rec,
      TextView repeatTip, TitleBar titleBar, ShadowRelativeLayout titleShadowRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.cusTime = cusTime;
    this.customRepeat = customRepeat;
    this.rec = rec;
    this.repeatTip = repeatTip;
    this.titleBar = titleBar;
    this.titleShadowRl = titleShadowRl;
  }
}
