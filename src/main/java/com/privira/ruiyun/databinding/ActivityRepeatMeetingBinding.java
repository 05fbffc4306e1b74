/*
 * Exposes nine views of a repeat-meeting layout as final fields: a title bar inside a shadow
 * layout, a list, and a custom-repeat row holding an arrow, a time text, a required flag, a
 * required-time text and a tip. A subclass finds and casts these views and passes them to the
 * constructor, which stores them once. The superclass keeps the binding component, root and field
 * count.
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

public abstract class ActivityRepeatMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView cusTime;

  @NonNull
  public final ConstraintLayout customRepeat;

  /**
   * A list view whose adapter and content are set outside this class.
   */
  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final TextView repeatTip;

  @NonNull
  public final TextView requireFlag;

  @NonNull
  public final TextView requireTimeTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadowRl;

  /**
   * Stores each argument in its matching field with no lookup, so callers must pass the views in
   * this parameter order.
   */
  public ActivityRepeatMeetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView cusTime, ConstraintLayout customRepeat,
      RecyclerView rec, TextView repeatTip, TextView requireFlag, TextView requireTimeTv,
      TitleBar titleBar, ShadowRelativeLayout titleShadowRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.cusTime = cusTime;
    this.customRepeat = customRepeat;
    this.rec = rec;
    this.repeatTip = repeatTip;
    this.requireFlag = requireFlag;
    this.requireTimeTv = requireTimeTv;
    this.titleBar = titleBar;
    this.titleShadowRl = titleShadowRl;
  }
}
