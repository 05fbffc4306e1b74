/*
 * Holds a LinearLayout root together with an EditText and a TextView inside it, so callers reach
 * those views through final fields instead of lookups.
 */
package com.privira.ruiyun.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogBottomReasonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView;

  /**
   * Private, so only code inside this class can create an instance, and each field is fixed once
   * assigned.
   */
  private DialogBottomReasonBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
