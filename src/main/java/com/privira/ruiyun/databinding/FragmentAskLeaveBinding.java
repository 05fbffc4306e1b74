/*
 * Holds typed references for a form layout. The form has a scrolling body, a type section and a
 * special-time section each with a title, value, required marker and expand image, a balance line,
 * a time area, an input view and an included commit layout. A subclass supplies every reference
 * once through the constructor. commitBinding is a child binding rather than a view, so the commit
 * layout's own views are reached through it.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.ruiyun.mvi.attendance.view.ApplyInputView;

public abstract class FragmentAskLeaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyTipView;

  /**
   * A binding object for the included commit layout, built from that layout's root view.
   */
  @NonNull
  public final ViewAttendanceCommitBinding commitBinding;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final ApplyInputView inputView;

  @NonNull
  public final TextView requireSpecialText;

  @NonNull
  public final TextView requireTypeText;

  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * typeLayout and specialLayout share this container type, so only the field distinguishes the
   * two sections.
   */
  @NonNull
  public final ShadowRelativeLayout specialLayout;

  @NonNull
  public final ImageView specialExpandImage;

  @NonNull
  public final TextView specialTimeValue;

  @NonNull
  public final TextView specialTitle;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final ShadowRelativeLayout typeLayout;

  @NonNull
  public final TextView typeTitle;

  @NonNull
  public final TextView typeValue;

  @NonNull
  public final LinearLayoutCompat vacationBalanceLayout;

  @NonNull
  public final TextView vacationQuery;

  @NonNull
  public final TextView vacationTip;

  /**
   * Arguments are stored in declared order. Many share a type, such as eight TextViews and two
   * ImageViews, so a subclass that swaps them compiles but binds the wrong views.
   */
  public FragmentAskLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyTipView, ViewAttendanceCommitBinding commitBinding, ImageView expandImage,
      ApplyInputView inputView, TextView requireSpecialText, TextView requireTypeText,
      NestedScrollView scrollLayout, ShadowRelativeLayout specialLayout,
      ImageView specialExpandImage, TextView specialTimeValue, TextView specialTitle,
      LinearLayout timeLayout, ShadowRelativeLayout typeLayout, TextView typeTitle,
      TextView typeValue, LinearLayoutCompat vacationBalanceLayout, TextView vacationQuery,
      TextView vacationTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTipView = applyTipView;
    this.commitBinding = commitBinding;
    this.expandImage = expandImage;
    this.inputView = inputView;
    this.requireSpecialText = requireSpecialText;
    this.requireTypeText = requireTypeText;
    this.scrollLayout = scrollLayout;
    this.specialLayout = specialLayout;
    this.specialExpandImage = specialExpandImage;
    this.specialTimeValue = specialTimeValue;
    this.specialTitle = specialTitle;
    this.timeLayout = timeLayout;
    this.typeLayout = typeLayout;
    this.typeTitle = typeTitle;
    this.typeValue = typeValue;
    this.vacationBalanceLayout = vacationBalanceLayout;
    this.vacationQuery = vacationQuery;
    this.vacationTip = vacationTip;
  }
}
