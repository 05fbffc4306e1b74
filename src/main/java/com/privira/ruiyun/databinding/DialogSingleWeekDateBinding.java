/*
 * Holds the LinearLayout root of a dialog layout together with a WeekPicker, a dialogTitle text
 * view and an imageClose image. The private constructor stores the views unchanged, and getRoot
 * returns the stored root.
 */
package com.privira.ruiyun.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.ruiyun.ui.datepicker.date.WeekPicker;

public final class DialogSingleWeekDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * WeekPicker comes from the app's own ui.datepicker.date package, the same package as the
   * DatePicker used elsewhere.
   */
  @NonNull
  public final WeekPicker weekPicker;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imageClose;

  private DialogSingleWeekDateBinding(@NonNull LinearLayout rootView,
      @NonNull WeekPicker weekPicker, @NonNull TextView dialogTitle,
      @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.weekPicker = weekPicker;
    this.dialogTitle = dialogTitle;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
