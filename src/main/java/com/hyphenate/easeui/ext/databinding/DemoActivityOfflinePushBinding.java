/*
 * Binds the demo_activity_offline_push layout, a LinearLayout root holding a save button, a
 * nickname input and a title bar. The inflate overloads create the layout and delegate to bind.
 * bind resolves each child by ID and throws if any child is missing.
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
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityOfflinePushBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It must be a LinearLayout, or the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etInputNickname;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityOfflinePushBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etInputNickname, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etInputNickname = etInputNickname;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityOfflinePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityOfflinePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflation instead of being passed to the inflater.
    // A true value with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.demo_activity_offline_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityOfflinePushBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the missing ID. If et_input_nickname is absent,
    // btnSave is found first and the error then names et_input_nickname.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_input_nickname;
      EditText etInputNickname = ViewBindings.findChildViewById(rootView, id);
      if (etInputNickname == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DemoActivityOfflinePushBinding((LinearLayout) rootView, btnSave, etInputNickname,
          titleBar);
    }
    // The exception message is built from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
