/*
 * Binds the demo_activity_test layout, whose root is a LinearLayout, to eight Button fields.
 * inflate creates the view tree and passes the root to bind. bind checks btn_default,
 * btn_default_thread, the two btn_fail ids and the four btn_success ids in that order. Only when
 * all eight are present does it build the binding through the private constructor. Otherwise it
 * throws a NullPointerException naming the first id it could not find. All fields are final and
 * set once, so a binding always refers to the single tree it was created from.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoActivityTestBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that type, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDefault;

  @NonNull
  public final Button btnDefaultThread;

  @NonNull
  public final Button btnFail1;

  @NonNull
  public final Button btnFail2;

  @NonNull
  public final Button btnSuccess1;

  @NonNull
  public final Button btnSuccess2;

  @NonNull
  public final Button btnSuccess3;

  @NonNull
  public final Button btnSuccess4;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes only non-null views.
   */
  private DemoActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnDefault,
      @NonNull Button btnDefaultThread, @NonNull Button btnFail1, @NonNull Button btnFail2,
      @NonNull Button btnSuccess1, @NonNull Button btnSuccess2, @NonNull Button btnSuccess3,
      @NonNull Button btnSuccess4) {
    this.rootView = rootView;
    this.btnDefault = btnDefault;
    this.btnDefaultThread = btnDefaultThread;
    this.btnFail1 = btnFail1;
    this.btnFail2 = btnFail2;
    this.btnSuccess1 = btnSuccess1;
    this.btnSuccess2 = btnSuccess2;
    this.btnSuccess3 = btnSuccess3;
    this.btnSuccess4 = btnSuccess4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root is not attached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root layout params from the parent
    // without adding it. The addView below does the attaching and throws if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.demo_activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityTestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The ids are checked in the same order as the fields are declared. This order decides which
      // id the error names when several are missing.
      id = R.id.btn_default;
      Button btnDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnDefault == null) {
        break missingId;
      }

      id = R.id.btn_default_thread;
      Button btnDefaultThread = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultThread == null) {
        break missingId;
      }

      id = R.id.btn_fail_1;
      Button btnFail1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFail1 == null) {
        break missingId;
      }

      id = R.id.btn_fail_2;
      Button btnFail2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFail2 == null) {
        break missingId;
      }

      id = R.id.btn_success_1;
      Button btnSuccess1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccess1 == null) {
        break missingId;
      }

      id = R.id.btn_success_2;
      Button btnSuccess2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccess2 == null) {
        break missingId;
      }

      id = R.id.btn_success_3;
      Button btnSuccess3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccess3 == null) {
        break missingId;
      }

      id = R.id.btn_success_4;
      Button btnSuccess4 = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccess4 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout with another root type throws
      // ClassCastException here after all eight buttons were found.
      return new DemoActivityTestBinding((LinearLayout) rootView, btnDefault, btnDefaultThread,
          btnFail1, btnFail2, btnSuccess1, btnSuccess2, btnSuccess3, btnSuccess4);
    }
    // For example, a layout that has btn_default, btn_default_thread and btn_fail_1 but no
    // btn_fail_2 fails with btn_fail_2 in the message. The four btn_success ids are then never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
