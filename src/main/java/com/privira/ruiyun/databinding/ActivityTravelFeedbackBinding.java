/*
 * Collects the twelve parts of the travel feedback screen as public final fields. Most are views
 * typed as TextView, ShadowRelativeLayout, ApplyInputView, TitleBar or LinearLayoutCompat.
 * commitLayout is instead a nested ViewAttendanceCommitBinding. A concrete subclass finds these
 * views and passes them to the constructor, which stores each one unchanged.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.mvi.attendance.view.ApplyInputView;

public abstract class ActivityTravelFeedbackBinding extends ViewDataBinding {
  /**
   * Holds a binding, not a view, so the views of the included commit layout are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ViewAttendanceCommitBinding commitLayout;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView numTitle;

  @NonNull
  public final TextView numValue;

  @NonNull
  public final ShadowRelativeLayout subsidy;

  @NonNull
  public final TextView subsidyTitle;

  @NonNull
  public final TextView subsidyValue;

  @NonNull
  public final ApplyInputView summary;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadowRl;

  @NonNull
  public final LinearLayoutCompat tripView;

  @NonNull
  public final ShadowRelativeLayout type;

  /**
   * The super call comes first, as Java requires, and passes the component, root and
   * observed-field count to ViewDataBinding. The twelve fields are assigned only after it returns.
   */
  public ActivityTravelFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAttendanceCommitBinding commitLayout, TextView num,
      TextView numTitle, TextView numValue, ShadowRelativeLayout subsidy, TextView subsidyTitle,
      TextView subsidyValue, ApplyInputView summary, TitleBar titleBar,
      ShadowRelativeLayout titleShadowRl, LinearLayoutCompat tripView, ShadowRelativeLayout type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitLayout = commitLayout;
    this.num = num;
    this.numTitle = numTitle;
    this.numValue = numValue;
    this.subsidy = subsidy;
    this.subsidyTitle = subsidyTitle;
    this.subsidyValue = subsidyValue;
    this.summary = summary;
    this.titleBar = titleBar;
    this.titleShadowRl = titleShadowRl;
    this.tripView = tripView;
    this.type = type;
  }
}
