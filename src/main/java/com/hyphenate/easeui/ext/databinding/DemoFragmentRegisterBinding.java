/*
 * Holds typed references to the fifteen required views of the registration layout, beside its
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves every child ID in turn and hands the results to the private constructor. Because bind
 * is the only path to an instance and checks each lookup, every public field is non-null once an
 * object exists. If any ID is absent, bind throws an exception naming the first ID that failed,
 * and no partial holder is returned.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * Each field is final and assigned once in the constructor, so one instance stays tied to the view
 * tree it was bound to.
 */
public final class DemoFragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner areaCode;

  @NonNull
  public final CheckBox bottomSelect;

  @NonNull
  public final TextView btGetCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etImgVerificationCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etLoginPwdConfirm;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView imgCode;

  /**
   * A nested ConstraintLayout inside the root, found by ID like the leaf views rather than being
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutAreaCode;

  @NonNull
  public final EditText llLoginCode;

  /**
   * Typed as the easeui title bar widget, so the layout must declare that class under this ID or
   * the typed assignment in bind fails.
   */
  @NonNull
  public final EaseTitleBar toolbarRegister;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvRegisterTitle;

  /**
   * Arguments arrive in the same order bind looks them up. Several share the EditText type, so
   * swapping two of them at the call site would still compile but bind the wrong views.
   */
  private DemoFragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner areaCode, @NonNull CheckBox bottomSelect, @NonNull TextView btGetCode,
      @NonNull Button btnLogin, @NonNull EditText etImgVerificationCode,
      @NonNull EditText etLoginPhone, @NonNull EditText etLoginPwdConfirm,
      @NonNull EditText etPhoneNumber, @NonNull EditText etVerificationCode,
      @NonNull ImageView imgCode, @NonNull ConstraintLayout layoutAreaCode,
      @NonNull EditText llLoginCode, @NonNull EaseTitleBar toolbarRegister,
      @NonNull TextView tvAgreement, @NonNull TextView tvRegisterTitle) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.bottomSelect = bottomSelect;
    this.btGetCode = btGetCode;
    this.btnLogin = btnLogin;
    this.etImgVerificationCode = etImgVerificationCode;
    this.etLoginPhone = etLoginPhone;
    this.etLoginPwdConfirm = etLoginPwdConfirm;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerificationCode = etVerificationCode;
    this.imgCode = imgCode;
    this.layoutAreaCode = layoutAreaCode;
    this.llLoginCode = llLoginCode;
    this.toolbarRegister = toolbarRegister;
    this.tvAgreement = tvAgreement;
    this.tvRegisterTitle = tvRegisterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it while leaving the
    // attach step to addView below.
    View root = inflater.inflate(R.layout.demo_fragment_register, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If both tv_agreement and
      // tv_register_title were absent, only tv_agreement would be reported.
      id = R.id.areaCode;
      Spinner areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.bottom_select;
      CheckBox bottomSelect = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelect == null) {
        break missingId;
      }

      id = R.id.bt_get_code;
      TextView btGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_img_verification_code;
      EditText etImgVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etImgVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_login_pwd_confirm;
      EditText etLoginPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwdConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.layout_area_code;
      ConstraintLayout layoutAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutAreaCode == null) {
        break missingId;
      }

      id = R.id.ll_login_code;
      EditText llLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCode == null) {
        break missingId;
      }

      id = R.id.toolbar_register;
      // A view found under this ID but of another class fails the implicit cast with
      // ClassCastException instead of taking the missing-view path.
      EaseTitleBar toolbarRegister = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegister == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_register_title;
      TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout root to be a ConstraintLayout.
      return new DemoFragmentRegisterBinding((ConstraintLayout) rootView, areaCode, bottomSelect,
          btGetCode, btnLogin, etImgVerificationCode, etLoginPhone, etLoginPwdConfirm,
          etPhoneNumber, etVerificationCode, imgCode, layoutAreaCode, llLoginCode, toolbarRegister,
          tvAgreement, tvRegisterTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
