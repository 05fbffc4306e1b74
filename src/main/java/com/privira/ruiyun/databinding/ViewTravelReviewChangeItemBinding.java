/*
 * Holds typed references to the views of the view_travel_review_change_item layout: a
 * ShadowRelativeLayout root and nine children, among them a ScrollTextView and a ConstraintLayout.
 * inflate builds the view tree and passes it to bind. bind looks up each child by id in a fixed
 * order and stops at the first one it cannot find. An instance exists only after every lookup has
 * succeeded, so no field of a constructed binding is null. A missing view ends in a
 * NullPointerException that names its id.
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
import com.privira.ruiyun.mvi.attendance.view.ScrollTextView;
import com.wuhanyixing.ruiyun.R;

public final class ViewTravelReviewChangeItemBinding implements ViewBinding {
  @NonNull
  public final ShadowRelativeLayout rootView;

  @NonNull
  public final TextView employeePos;

  @NonNull
  public final TextView employeePosValue;

  @NonNull
  public final TextView expectedPerformance;

  @NonNull
  public final ScrollTextView expectedPerformanceValue;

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

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling this.
   */
  private ViewTravelReviewChangeItemBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull TextView employeePos, @NonNull TextView employeePosValue,
      @NonNull TextView expectedPerformance, @NonNull ScrollTextView expectedPerformanceValue,
      @NonNull TextView money, @NonNull TextView moneyValue,
      @NonNull ConstraintLayout reasonPreview, @NonNull TextView reimbursementBody,
      @NonNull TextView reimbursementBodyValue) {
    this.rootView = rootView;
    this.employeePos = employeePos;
    this.employeePosValue = employeePosValue;
    this.expectedPerformance = expectedPerformance;
    this.expectedPerformanceValue = expectedPerformanceValue;
    this.money = money;
    this.moneyValue = moneyValue;
    this.reasonPreview = reasonPreview;
    this.reimbursementBody = reimbursementBody;
    this.reimbursementBodyValue = reimbursementBodyValue;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelReviewChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params taken
    // from parent without adding the root to it. Attaching is then done here, and only when asked.
    // When attachToParent is true, parent is dereferenced, so it must not be null in that case.
    View root = inflater.inflate(R.layout.view_travel_review_change_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravelReviewChangeItemBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first missing view.
    int id;
    // Labelled block whose breaks skip the constructor call. Each step sets id before it searches,
    // so after a break id names the view that failed. For example, if money is absent, the four
    // earlier lookups succeed and id still holds R.id.money when control leaves the block. If
    // several views are missing, only the first in this order is reported.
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

      id = R.id.expected_performance;
      TextView expectedPerformance = ViewBindings.findChildViewById(rootView, id);
      if (expectedPerformance == null) {
        break missingId;
      }

      id = R.id.expected_performance_value;
      ScrollTextView expectedPerformanceValue = ViewBindings.findChildViewById(rootView, id);
      if (expectedPerformanceValue == null) {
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

      // The cast requires the root to be a ShadowRelativeLayout. Any other root type throws
      // ClassCastException here, even when all nine children are found.
      return new ViewTravelReviewChangeItemBinding((ShadowRelativeLayout) rootView, employeePos,
          employeePosValue, expectedPerformance, expectedPerformanceValue, money, moneyValue,
          reasonPreview, reimbursementBody, reimbursementBodyValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
