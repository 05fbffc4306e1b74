/*
 * Holds typed references to the views of the demo_fragment_change_pwd layout: a Spinner, four
 * EditText inputs, an ImageView, an EaseTitleBar, and several text, button and layout views. Both
 * inflate overloads end in bind. bind looks up the eleven required children by id beneath the
 * root, casts the root to ConstraintLayout and passes the results to the private constructor. A
 * missing child ends bind with a NullPointerException naming that id, so a caller never gets an
 * instance with an unset field.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * The private constructor means that bind is the only way to create an instance, one per bound
 * root.
 */
public final class DemoFragmentChangePwdBinding implements ViewBinding {
  /**
   * The root stays private and is returned by getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner areaCode;

  /**
   * btGetCode is declared as a TextView, not a Button, so callers see only TextView methods on it.
   */
  @NonNull
  public final TextView btGetCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etImgVerificationCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ConstraintLayout layoutAreaCode;

  @NonNull
  public final EaseTitleBar toolbarRegister;

  @NonNull
  public final TextView tvRegisterTitle;

  /**
   * Stores the eleven views and the root as bind found them, with no checks of its own.
   */
  private DemoFragmentChangePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner areaCode, @NonNull TextView btGetCode, @NonNull Button btnNext,
      @NonNull EditText etImgVerificationCode, @NonNull EditText etLoginPhone,
      @NonNull EditText etPhoneNumber, @NonNull EditText etVerificationCode,
      @NonNull ImageView imgCode, @NonNull ConstraintLayout layoutAreaCode,
      @NonNull EaseTitleBar toolbarRegister, @NonNull TextView tvRegisterTitle) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.btGetCode = btGetCode;
    this.btnNext = btnNext;
    this.etImgVerificationCode = etImgVerificationCode;
    this.etLoginPhone = etLoginPhone;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerificationCode = etVerificationCode;
    this.imgCode = imgCode;
    this.layoutAreaCode = layoutAreaCode;
    this.toolbarRegister = toolbarRegister;
    this.tvRegisterTitle = tvRegisterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params come from no parent until the caller
   * attaches it.
   */
  @NonNull
  public static DemoFragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params. Attaching
   * happens afterwards through addView, and only when attachToParent is true.
   */
  @NonNull
  public static DemoFragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_fragment_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the same order as the fields, starting with areaCode. The first absent
   * one decides the error, and later ones are not looked up.
   */
  @NonNull
  public static DemoFragmentChangePwdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.areaCode;
      // The lookup's generic result is cast to Spinner here, so a differently typed view with this
      // id fails with ClassCastException instead of the missing-view error.
      Spinner areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.bt_get_code;
      TextView btGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btGetCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.toolbar_register;
      EaseTitleBar toolbarRegister = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_title;
      TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the given view is not a ConstraintLayout.
      return new DemoFragmentChangePwdBinding((ConstraintLayout) rootView, areaCode, btGetCode,
          btnNext, etImgVerificationCode, etLoginPhone, etPhoneNumber, etVerificationCode, imgCode,
          layoutAreaCode, toolbarRegister, tvRegisterTitle);
    }
    // The int id is turned into its resource name for the message. For example, a missing
    // bt_get_code is reported with a name ending in ":id/bt_get_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
