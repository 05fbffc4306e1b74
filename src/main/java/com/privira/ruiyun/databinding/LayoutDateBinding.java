/*
 * Holds final references to a date row: a LinearLayout root containing day, month and year
 * pickers. getRoot returns the LinearLayout that contains them.
 */
package com.privira.ruiyun.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.ruiyun.ui.datepicker.date.DayPicker;
import com.privira.ruiyun.ui.datepicker.date.MonthPicker;
import com.privira.ruiyun.ui.datepicker.date.YearPicker;

public final class LayoutDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DayPicker dayPicker;

  @NonNull
  public final MonthPicker monthPicker;

  @NonNull
  public final YearPicker yearPicker;

  private LayoutDateBinding(@NonNull LinearLayout rootView, @NonNull DayPicker dayPicker,
      @NonNull MonthPicker monthPicker, @NonNull YearPicker yearPicker) {
    // The constructor takes day, month and year in that order and stores them without any lookup
    // or check.
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
