/*
 * The demo_fragment_dialog_edit layout's root is itself an EditText, so binding needs no child
 * lookup. bind casts the root and stores it twice, as rootView and as etInput, so both fields
 * refer to the same object and getRoot returns that same EditText.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.ext.R;

public final class DemoFragmentDialogEditBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText etInput;

  private DemoFragmentDialogEditBinding(@NonNull EditText rootView, @NonNull EditText etInput) {
    this.rootView = rootView;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Asks the inflater not to attach, then adds the root to parent with addView only when
   * attachToParent is true.
   */
  @NonNull
  public static DemoFragmentDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_fragment_dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null view raises NullPointerException with the message "rootView", and a view that is not an
   * EditText raises ClassCastException.
   */
  @NonNull
  public static DemoFragmentDialogEditBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EditText et_input = (EditText) rootView;

    return new DemoFragmentDialogEditBinding((EditText) rootView, et_input);
  }
}
