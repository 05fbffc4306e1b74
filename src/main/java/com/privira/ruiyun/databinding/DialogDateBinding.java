/*
 * Gives typed access to a LinearLayout root holding the app's DatePicker, three TextViews, an
 * ImageView and two plain View fields. Each is a final field set once by the private constructor.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.ruiyun.ui.datepicker.date.DatePicker;

public final class DialogDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  /**
   * Typed only as View, so callers can change visibility or layout params but need a cast for any
   * subclass method.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view2;

  /**
   * Same-typed arguments must keep the field order, because the compiler cannot tell textView1
   * from textView3, or view1 from view2.
   */
  private DialogDateBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker,
      @NonNull TextView textView1, @NonNull ImageView imageView, @NonNull TextView textView2,
      @NonNull View view1, @NonNull TextView textView3, @NonNull View view2) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.textView1 = textView1;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.view1 = view1;
    this.textView3 = textView3;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
