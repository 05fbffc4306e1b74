/*
 * Holds typed references to the Button and EditText of the presence test layout, beside its
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up both IDs in order and builds the holder only if both exist. Otherwise it throws an
 * exception naming the first ID not found.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoFragmentTestPresenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPresenceUsername;

  @NonNull
  public final EditText etPresenceUsername;

  /**
   * Private, so instances come only from bind, whose null checks keep both fields non-null.
   */
  private DemoFragmentTestPresenceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPresenceUsername, @NonNull EditText etPresenceUsername) {
    this.rootView = rootView;
    this.btnPresenceUsername = btnPresenceUsername;
    this.etPresenceUsername = etPresenceUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentTestPresenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentTestPresenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.demo_fragment_test_presence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentTestPresenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // If both IDs were missing, the break here means only btn_presence_username is reported.
      id = R.id.btn_presence_username;
      Button btnPresenceUsername = ViewBindings.findChildViewById(rootView, id);
      if (btnPresenceUsername == null) {
        break missingId;
      }

      id = R.id.et_presence_username;
      EditText etPresenceUsername = ViewBindings.findChildViewById(rootView, id);
      if (etPresenceUsername == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DemoFragmentTestPresenceBinding((LinearLayout) rootView, btnPresenceUsername,
          etPresenceUsername);
    }
    // id still holds the failed lookup, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
