/*
 * Binds the demo_fragment_login layout, exposing thirteen views under a ConstraintLayout root: a
 * Button, a CheckBox, two EditTexts, a LinearLayout and eight TextViews. The inflate overloads
 * create the tree and pass its root to bind. bind looks up every required ID in a fixed order and
 * passes the results positionally to the private constructor. Any missing ID makes bind throw a
 * NullPointerException naming it, so a returned binding always has every field set.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoFragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginPhone;

  /**
   * A container view rather than a widget; its children are not bound individually here.
   */
  @NonNull
  public final LinearLayout llLoginCode;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginDeveloper;

  @NonNull
  public final TextView tvLoginIm;

  @NonNull
  public final TextView tvLoginRegister;

  @NonNull
  public final TextView tvLoginResetPassword;

  @NonNull
  public final TextView tvLoginToken;

  @NonNull
  public final TextView tvVersion;

  /**
   * Arguments are positional, and many share a type (two EditTexts, eight TextViews), so swapping
   * two same-typed arguments still compiles but binds the wrong view to a field; the call in bind
   * must list them in this exact order.
   */
  private DemoFragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbSelect, @NonNull EditText etLoginCode, @NonNull EditText etLoginPhone,
      @NonNull LinearLayout llLoginCode, @NonNull TextView tvAgreement,
      @NonNull TextView tvGetCode, @NonNull TextView tvLoginDeveloper, @NonNull TextView tvLoginIm,
      @NonNull TextView tvLoginRegister, @NonNull TextView tvLoginResetPassword,
      @NonNull TextView tvLoginToken, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbSelect = cbSelect;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.llLoginCode = llLoginCode;
    this.tvAgreement = tvAgreement;
    this.tvGetCode = tvGetCode;
    this.tvLoginDeveloper = tvLoginDeveloper;
    this.tvLoginIm = tvLoginIm;
    this.tvLoginRegister = tvLoginRegister;
    this.tvLoginResetPassword = tvLoginResetPassword;
    this.tvLoginToken = tvLoginToken;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root and it gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.demo_fragment_login, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    missingId: {
      // Thirteen lookups run in this order and stop at the first miss; for example, if
      // tv_agreement and tv_version are both missing, the five lookups before tv_agreement succeed
      // and the message names tv_agreement.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      // et_login_code is looked up before et_login_phone, so when both are absent the message
      // names et_login_code.
      id = R.id.et_login_phone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      // A view with this ID that is not a LinearLayout fails with ClassCastException on
      // assignment, not with the missing-view exception.
      id = R.id.ll_login_code;
      LinearLayout llLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_developer;
      TextView tvLoginDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDeveloper == null) {
        break missingId;
      }

      id = R.id.tv_login_im;
      TextView tvLoginIm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginIm == null) {
        break missingId;
      }

      id = R.id.tv_login_register;
      TextView tvLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegister == null) {
        break missingId;
      }

      id = R.id.tv_login_reset_password;
      TextView tvLoginResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginResetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_token;
      TextView tvLoginToken = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginToken == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; two same-typed arguments
      // passed in swapped positions would compile and bind the wrong views.
      return new DemoFragmentLoginBinding((ConstraintLayout) rootView, btnLogin, cbSelect,
          etLoginCode, etLoginPhone, llLoginCode, tvAgreement, tvGetCode, tvLoginDeveloper,
          tvLoginIm, tvLoginRegister, tvLoginResetPassword, tvLoginToken, tvVersion);
    }
    // Reached only via a break; id still holds the ID that failed, which getResourceName turns
    // into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
