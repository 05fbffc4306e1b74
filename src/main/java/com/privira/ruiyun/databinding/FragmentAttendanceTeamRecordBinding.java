/*
 * Holds typed references for a layout with a header, a body, a calendar and its container, an
 * expand image, date tabs, a color tag, a separator, a title, a list container and two shadowed
 * side panels. Two fields are child bindings for included card layouts rather than views, so the
 * cards' inner views are reached through them. A subclass supplies every reference once through
 * the constructor, and the final fields stay fixed.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.tag.ColorTagView;
import com.privira.ruiyun.mvi.attendance.view.DateTabView;

public abstract class FragmentAttendanceTeamRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  /**
   * A binding object for the included data card layout, not a view.
   */
  @NonNull
  public final ViewAttendanceDataCardBinding dataCardBinding;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  /**
   * A binding object for the included check-in card layout, held separately from dataCardBinding.
   */
  @NonNull
  public final ViewAttendanceCheckinDataCardBinding checkinDataCardBinding;

  @NonNull
  public final ColorTagView colorTagView;

  @NonNull
  public final DateTabView dateTabView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ShadowRelativeLayout leftShadowLayout;

  @NonNull
  public final ShadowRelativeLayout rightShadowLayout;

  /**
   * Arguments are stored in declared order. Several share a type, such as headerLayout and
   * bodyLayout, or leftShadowLayout and rightShadowLayout, so a subclass that swaps them compiles
   * but binds the wrong views.
   */
  public FragmentAttendanceTeamRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
      ViewAttendanceDataCardBinding dataCardBinding, ImageView expandImage,
      CalendarLayout calendarLayout, CalendarView calendarView,
      ViewAttendanceCheckinDataCardBinding checkinDataCardBinding, ColorTagView colorTagView,
      DateTabView dateTabView, View separatorView, TextView titleText, LinearLayout listLayout,
      ShadowRelativeLayout leftShadowLayout, ShadowRelativeLayout rightShadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.dataCardBinding = dataCardBinding;
    this.expandImage = expandImage;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.checkinDataCardBinding = checkinDataCardBinding;
    this.colorTagView = colorTagView;
    this.dateTabView = dateTabView;
    this.separatorView = separatorView;
    this.titleText = titleText;
    this.listLayout = listLayout;
    this.leftShadowLayout = leftShadowLayout;
    this.rightShadowLayout = rightShadowLayout;
  }
}
