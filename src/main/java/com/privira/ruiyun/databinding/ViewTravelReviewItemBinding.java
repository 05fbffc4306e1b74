/*
 * Holds typed references to the views of the view_travel_review_item layout: a
 * ShadowRelativeLayout root, a ConstraintLayout and ten text views. Its ids cover the employee,
 * money and reimbursement rows together with the four tv_isExceeded views. inflate creates the
 * tree, and bind resolves all eleven children by id in declaration order. bind returns a binding
 * only when every child is present, so no field of an instance is null. The first absent child
 * instead produces a NullPointerException naming that child's id.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.wuhanyixing.ruiyun.R;

public final class ViewTravelReviewItemBinding implements ViewBinding {
  @NonNull
  public final ShadowRelativeLayout rootView;

  @NonNull
  public final TextView employeePos;

  @NonNull
  public final TextView employeePosValue;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyValue;

  @NonNull
  public final ConstraintLayout reasonPreview;

  @NonNull
  public final TextView reimbursementBody;

  @NonNull
  public final TextView reimbursementBodyValue;

  @NonNull
  public final TextView isExceeded;

  @NonNull
  public final TextView isExceededDetail;

  @NonNull
  public final TextView isExceededDetailValue;

  @NonNull
  public final TextView isExceededValue;

  /**
   * Private; the only caller is bind, after each argument has been found non-null.
   */
  private ViewTravelReviewItemBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull TextView employeePos, @NonNull TextView employeePosValue, @NonNull TextView money,
      @NonNull TextView moneyValue, @NonNull ConstraintLayout reasonPreview,
      @NonNull TextView reimbursementBody, @NonNull TextView reimbursementBodyValue,
      @NonNull TextView isExceeded, @NonNull TextView isExceededDetail,
      @NonNull TextView isExceededDetailValue, @NonNull TextView isExceededValue) {
    this.rootView = rootView;
    this.employeePos = employeePos;
    this.employeePosValue = employeePosValue;
    this.money = money;
    this.moneyValue = moneyValue;
    this.reasonPreview = reasonPreview;
    this.reimbursementBody = reimbursementBody;
    this.reimbursementBodyValue = reimbursementBodyValue;
    this.isExceeded = isExceeded;
    this.isExceededDetail = isExceededDetail;
    this.isExceededDetailValue = isExceededDetailValue;
    this.isExceededValue = isExceededValue;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent takes part in inflation only so the root gets matching layout params. It is
    // attached afterwards when attachToParent is true, and parent must then be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_travel_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravelReviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first missing view.
    int id;
    // Eleven lookups run one after another. Each first stores its id, so a break leaves id set to
    // the view that could not be found. For example, if reimbursement_Body is missing, the five
    // lookups before it succeed and id holds R.id.reimbursement_Body. The four tv_isExceeded
    // lookups after it never run, so other missing views stay unreported until this one is
    // present.
    missingId: {
      id = R.id.employee_pos;
      TextView employeePos = ViewBindings.findChildViewById(rootView, id);
      if (employeePos == null) {
        break missingId;
      }

      id = R.id.employee_pos_value;
      TextView employeePosValue = ViewBindings.findChildViewById(rootView, id);
      if (employeePosValue == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_value;
      TextView moneyValue = ViewBindings.findChildViewById(rootView, id);
      if (moneyValue == null) {
        break missingId;
      }

      id = R.id.reason_preview;
      ConstraintLayout reasonPreview = ViewBindings.findChildViewById(rootView, id);
      if (reasonPreview == null) {
        break missingId;
      }

      id = R.id.reimbursement_Body;
      TextView reimbursementBody = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementBody == null) {
        break missingId;
      }

      id = R.id.reimbursement_Body_value;
      TextView reimbursementBodyValue = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementBodyValue == null) {
        break missingId;
      }

      id = R.id.tv_isExceeded;
      TextView isExceeded = ViewBindings.findChildViewById(rootView, id);
      if (isExceeded == null) {
        break missingId;
      }

      id = R.id.tv_isExceeded_detail;
      TextView isExceededDetail = ViewBindings.findChildViewById(rootView, id);
      if (isExceededDetail == null) {
        break missingId;
      }

      id = R.id.tv_isExceeded_detail_value;
      TextView isExceededDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (isExceededDetailValue == null) {
        break missingId;
      }

      id = R.id.tv_isExceeded_value;
      TextView isExceededValue = ViewBindings.findChildViewById(rootView, id);
      if (isExceededValue == null) {
        break missingId;
      }

      // Constructs the binding only after all eleven lookups. The cast requires the root to be a
      // ShadowRelativeLayout; any other root type throws ClassCastException even when every child
      // exists.
      return new ViewTravelReviewItemBinding((ShadowRelativeLayout) rootView, employeePos,
          employeePosValue, money, moneyValue, reasonPreview, reimbursementBody,
          reimbursementBodyValue, isExceeded, isExceededDetail, isExceededDetailValue,
          isExceededValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
