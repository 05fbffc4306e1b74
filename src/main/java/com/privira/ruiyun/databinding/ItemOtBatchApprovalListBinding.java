/*
 * Binds the overtime batch-approval row, which holds nine label text views paired with nine value
 * text views under one ConstraintLayout root. inflate loads R.layout.item_ot_batch_approval_list
 * and passes the result to bind. bind looks up all eighteen ids in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names it. Only a tree in which
 * every id resolves yields a binding, so every view field is non-null.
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

import com.wuhanyixing.ruiyun.R;

/**
 * The class is final, and a binding is produced only by bind, because the constructor is private.
 */
public final class ItemOtBatchApprovalListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The label fields match the str_ layout ids and the value fields match the tv_ ids. For
   * example, labelOtDate comes from str_ot_date and otDate from tv_ot_date.
   */
  @NonNull
  public final TextView labelEmployeeName;

  @NonNull
  public final TextView labelOtDate;

  @NonNull
  public final TextView labelOtDuration;

  @NonNull
  public final TextView labelOtDuty;

  @NonNull
  public final TextView labelOtProduce;

  @NonNull
  public final TextView labelOtReason;

  @NonNull
  public final TextView labelOtSettlement;

  @NonNull
  public final TextView labelOtTime;

  @NonNull
  public final TextView labelOtType;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView otDate;

  @NonNull
  public final TextView otDuration;

  @NonNull
  public final TextView otDuty;

  @NonNull
  public final TextView otProduce;

  @NonNull
  public final TextView otReason;

  @NonNull
  public final TextView otSettlement;

  @NonNull
  public final TextView otTime;

  @NonNull
  public final TextView otType;

  /**
   * bind calls this only after all eighteen lookups have succeeded, so no argument is null here.
   */
  private ItemOtBatchApprovalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelEmployeeName, @NonNull TextView labelOtDate,
      @NonNull TextView labelOtDuration, @NonNull TextView labelOtDuty,
      @NonNull TextView labelOtProduce, @NonNull TextView labelOtReason,
      @NonNull TextView labelOtSettlement, @NonNull TextView labelOtTime,
      @NonNull TextView labelOtType, @NonNull TextView employeeName, @NonNull TextView otDate,
      @NonNull TextView otDuration, @NonNull TextView otDuty, @NonNull TextView otProduce,
      @NonNull TextView otReason, @NonNull TextView otSettlement, @NonNull TextView otTime,
      @NonNull TextView otType) {
    this.rootView = rootView;
    this.labelEmployeeName = labelEmployeeName;
    this.labelOtDate = labelOtDate;
    this.labelOtDuration = labelOtDuration;
    this.labelOtDuty = labelOtDuty;
    this.labelOtProduce = labelOtProduce;
    this.labelOtReason = labelOtReason;
    this.labelOtSettlement = labelOtSettlement;
    this.labelOtTime = labelOtTime;
    this.labelOtType = labelOtType;
    this.employeeName = employeeName;
    this.otDate = otDate;
    this.otDuration = otDuration;
    this.otDuty = otDuty;
    this.otProduce = otProduce;
    this.otReason = otReason;
    this.otSettlement = otSettlement;
    this.otTime = otTime;
    this.otType = otType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ItemOtBatchApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The view is added separately below, which keeps the choice in one
    // place.
    View root = inflater.inflate(R.layout.item_ot_batch_approval_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same checks whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static ItemOtBatchApprovalListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labeled block, skipping the constructor call and
    // reaching the throw below.
    missingId: {
      // id is assigned before each lookup, so when the block breaks it still holds the id that
      // failed.
      id = R.id.str_employee_name;
      TextView labelEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (labelEmployeeName == null) {
        break missingId;
      }

      id = R.id.str_ot_date;
      TextView labelOtDate = ViewBindings.findChildViewById(rootView, id);
      if (labelOtDate == null) {
        break missingId;
      }

      id = R.id.str_ot_duration;
      TextView labelOtDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelOtDuration == null) {
        break missingId;
      }

      id = R.id.str_ot_duty;
      TextView labelOtDuty = ViewBindings.findChildViewById(rootView, id);
      if (labelOtDuty == null) {
        break missingId;
      }

      id = R.id.str_ot_produce;
      TextView labelOtProduce = ViewBindings.findChildViewById(rootView, id);
      if (labelOtProduce == null) {
        break missingId;
      }

      id = R.id.str_ot_reason;
      TextView labelOtReason = ViewBindings.findChildViewById(rootView, id);
      if (labelOtReason == null) {
        break missingId;
      }

      id = R.id.str_ot_settlement;
      TextView labelOtSettlement = ViewBindings.findChildViewById(rootView, id);
      if (labelOtSettlement == null) {
        break missingId;
      }

      id = R.id.str_ot_time;
      TextView labelOtTime = ViewBindings.findChildViewById(rootView, id);
      if (labelOtTime == null) {
        break missingId;
      }

      id = R.id.str_ot_type;
      TextView labelOtType = ViewBindings.findChildViewById(rootView, id);
      if (labelOtType == null) {
        break missingId;
      }

      // The value views start here, after the nine labels, so a missing label is reported before
      // any missing value view.
      id = R.id.tv_employee_name;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.tv_ot_date;
      TextView otDate = ViewBindings.findChildViewById(rootView, id);
      if (otDate == null) {
        break missingId;
      }

      id = R.id.tv_ot_duration;
      TextView otDuration = ViewBindings.findChildViewById(rootView, id);
      if (otDuration == null) {
        break missingId;
      }

      id = R.id.tv_ot_duty;
      TextView otDuty = ViewBindings.findChildViewById(rootView, id);
      if (otDuty == null) {
        break missingId;
      }

      id = R.id.tv_ot_produce;
      TextView otProduce = ViewBindings.findChildViewById(rootView, id);
      if (otProduce == null) {
        break missingId;
      }

      id = R.id.tv_ot_reason;
      TextView otReason = ViewBindings.findChildViewById(rootView, id);
      if (otReason == null) {
        break missingId;
      }

      id = R.id.tv_ot_settlement;
      TextView otSettlement = ViewBindings.findChildViewById(rootView, id);
      if (otSettlement == null) {
        break missingId;
      }

      id = R.id.tv_ot_time;
      TextView otTime = ViewBindings.findChildViewById(rootView, id);
      if (otTime == null) {
        break missingId;
      }

      // This is the last lookup; if tv_ot_type is absent, id still holds R.id.tv_ot_type and the
      // message names it.
      id = R.id.tv_ot_type;
      TextView otType = ViewBindings.findChildViewById(rootView, id);
      if (otType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child id was found.
      return new ItemOtBatchApprovalListBinding((ConstraintLayout) rootView, labelEmployeeName,
          labelOtDate, labelOtDuration, labelOtDuty, labelOtProduce, labelOtReason,
          labelOtSettlement, labelOtTime, labelOtType, employeeName, otDate, otDuration, otDuty,
          otProduce, otReason, otSettlement, otTime, otType);
    }
    // getResourceName turns the failed id into its package:type/entry name. If tv_ot_date were
    // missing, the message would name tv_ot_date, not any view that came later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
