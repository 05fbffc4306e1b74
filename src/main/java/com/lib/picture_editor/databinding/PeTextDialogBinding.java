/*
 * Holds final, non-null references to a text dialog layout: its top-level LinearLayout, an
 * EditText and two TextViews for cancel and done. The private constructor sets each once, and
 * getRoot returns the LinearLayout.
 */
package com.lib.picture_editor.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PeTextDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  private PeTextDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull TextView tvCancel, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.etText = etText;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
