/*
 * Exposes a Button, two EditTexts and an EaseTitleBar from a ConstraintLayout-rooted layout as
 * final fields. Views reach the class either through inflate, which creates the tree and
 * optionally adds it to a parent, or directly through bind. In both cases bind resolves all four
 * IDs before the private constructor runs. The first ID that cannot be found is named in a
 * NullPointerException, and nothing is returned.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityChangePasswordBinding implements ViewBinding {
  /**
   * The root is private so that it is reached only through getRoot, which returns it with its
   * ConstraintLayout type. The public fields below are views beneath it, each set once in the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etLoginPwdConfirm;

  @NonNull
  public final EditText llLoginCode;

  @NonNull
  public final EaseTitleBar toolbarRegister;

  private DemoActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etLoginPwdConfirm,
      @NonNull EditText llLoginCode, @NonNull EaseTitleBar toolbarRegister) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etLoginPwdConfirm = etLoginPwdConfirm;
    this.llLoginCode = llLoginCode;
    this.toolbarRegister = toolbarRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_login_pwd_confirm;
      EditText etLoginPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwdConfirm == null) {
        break missingId;
      }

      // The ll_login_code ID is bound as an EditText. The order of lookups sets which missing view
      // is reported first: btn_confirm, then et_login_pwd_confirm, then ll_login_code, then
      // toolbar_register.
      id = R.id.ll_login_code;
      EditText llLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCode == null) {
        break missingId;
      }

      id = R.id.toolbar_register;
      EaseTitleBar toolbarRegister = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegister == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. If the layout's root has another type, a
      // ClassCastException is thrown after all four lookups succeed.
      return new DemoActivityChangePasswordBinding((ConstraintLayout) rootView, btnConfirm,
          etLoginPwdConfirm, llLoginCode, toolbarRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
