/*
 * Holds the LinearLayout root of a dialog layout together with its DatePicker, a dialogTitle text
 * view and an imageClose image. The private constructor stores them unchanged, and getRoot returns
 * that root.
 */
package com.privira.ruiyun.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.ruiyun.ui.datepicker.date.DatePicker;

public final class DialogSingleDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * DatePicker here is the app's own class from its ui.datepicker.date package, not
   * android.widget.DatePicker.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imageClose;

  private DialogSingleDateBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker,
      @NonNull TextView dialogTitle, @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.dialogTitle = dialogTitle;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
