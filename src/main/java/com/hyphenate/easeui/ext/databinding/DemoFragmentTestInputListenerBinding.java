/*
 * Holds typed references to two EditText views and one TextView of the input listener test layout,
 * beside its LinearLayout root. Both inflate overloads pass the inflated root to bind. bind
 * resolves each ID in order and constructs the holder only when all three are found. Otherwise it
 * throws an exception naming the first ID that was missing.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoFragmentTestInputListenerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etInputUsername;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private DemoFragmentTestInputListenerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull EditText etInputUsername, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.etInputUsername = etInputUsername;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentTestInputListenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentTestInputListenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true requires a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.demo_fragment_test_input_listener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentTestInputListenerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups stop at the first miss; with et_input_username and tv_status both absent, only
      // et_input_username is reported.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_input_username;
      EditText etInputUsername = ViewBindings.findChildViewById(rootView, id);
      if (etInputUsername == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DemoFragmentTestInputListenerBinding((LinearLayout) rootView, etInput,
          etInputUsername, tvStatus);
    }
    // getResourceName turns the failed numeric ID into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
