/*
 * Binds the views of an attendance unusual detail row: time range, time rule and reason lines with
 * icons, a file list, two dividers, a status icon and four colour tags. inflate creates the layout
 * detached, attaches it only on request, and hands the root to bind. bind checks fifteen required
 * children in a fixed order and stops at the first one missing, throwing with its resource name.
 * Otherwise it wraps them with the ConstraintLayout root in one instance whose fields never
 * change.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.tag.ColorTagView;
import com.wuhanyixing.ruiyun.R;

/**
 * All sixteen fields, the root included, are final and marked non-null. The constructor is
 * private, so bind is the only path to an instance.
 */
public final class ItemAttendanceUnusualDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerDetail;

  @NonNull
  public final View dividerFile;

  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final ImageView ivDetailReason;

  @NonNull
  public final ImageView ivDetailTimeRange;

  @NonNull
  public final ImageView ivDetailTimeRule;

  @NonNull
  public final RecyclerView recyclerViewFile;

  @NonNull
  public final TextView tvDetailReason;

  @NonNull
  public final TextView tvDetailTimeRange;

  @NonNull
  public final TextView tvDetailTimeRule;

  /**
   * Typed as ColorTagView, so the view with this id must be a ColorTagView. A view of another type
   * fails with ClassCastException at the assignment in bind rather than returning null.
   */
  @NonNull
  public final ColorTagView tvIsUnusual;

  @NonNull
  public final ColorTagView tvNotUnusual;

  @NonNull
  public final ColorTagView tvNotUnusualDeal;

  @NonNull
  public final ColorTagView tvStatusType;

  @NonNull
  public final TextView tvTitleTime;

  private ItemAttendanceUnusualDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerDetail, @NonNull View dividerFile, @NonNull ImageView ivCheckStatus,
      @NonNull ImageView ivDetailReason, @NonNull ImageView ivDetailTimeRange,
      @NonNull ImageView ivDetailTimeRule, @NonNull RecyclerView recyclerViewFile,
      @NonNull TextView tvDetailReason, @NonNull TextView tvDetailTimeRange,
      @NonNull TextView tvDetailTimeRule, @NonNull ColorTagView tvIsUnusual,
      @NonNull ColorTagView tvNotUnusual, @NonNull ColorTagView tvNotUnusualDeal,
      @NonNull ColorTagView tvStatusType, @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.dividerDetail = dividerDetail;
    this.dividerFile = dividerFile;
    this.ivCheckStatus = ivCheckStatus;
    this.ivDetailReason = ivDetailReason;
    this.ivDetailTimeRange = ivDetailTimeRange;
    this.ivDetailTimeRule = ivDetailTimeRule;
    this.recyclerViewFile = recyclerViewFile;
    this.tvDetailReason = tvDetailReason;
    this.tvDetailTimeRange = tvDetailTimeRange;
    this.tvDetailTimeRule = tvDetailTimeRule;
    this.tvIsUnusual = tvIsUnusual;
    this.tvNotUnusual = tvNotUnusual;
    this.tvNotUnusualDeal = tvNotUnusualDeal;
    this.tvStatusType = tvStatusType;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceUnusualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use it for layout parameters without
    // adding the view. When attachToParent is true the view is added below, and a null parent
    // would then throw.
    View root = inflater.inflate(R.layout.item_attendance_unusual_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceUnusualDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the constructor with id still naming
    // the view searched last, so one error path serves all fifteen lookups.
    missingId: {
      id = R.id.divider_detail;
      View dividerDetail = ViewBindings.findChildViewById(rootView, id);
      if (dividerDetail == null) {
        break missingId;
      }

      id = R.id.divider_file;
      View dividerFile = ViewBindings.findChildViewById(rootView, id);
      if (dividerFile == null) {
        break missingId;
      }

      id = R.id.iv_check_status;
      ImageView ivCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.iv_detail_reason;
      ImageView ivDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailReason == null) {
        break missingId;
      }

      id = R.id.iv_detail_time_range;
      ImageView ivDetailTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailTimeRange == null) {
        break missingId;
      }

      id = R.id.iv_detail_time_rule;
      ImageView ivDetailTimeRule = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailTimeRule == null) {
        break missingId;
      }

      // The file list is only found here; this class sets no adapter or layout manager on it.
      id = R.id.recyclerView_file;
      RecyclerView recyclerViewFile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFile == null) {
        break missingId;
      }

      id = R.id.tv_detail_reason;
      TextView tvDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailReason == null) {
        break missingId;
      }

      id = R.id.tv_detail_time_range;
      TextView tvDetailTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_detail_time_rule;
      TextView tvDetailTimeRule = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTimeRule == null) {
        break missingId;
      }

      // The four tag views below are required like the others. bind only finds them and changes
      // none of their visibility or text.
      id = R.id.tv_is_unusual;
      ColorTagView tvIsUnusual = ViewBindings.findChildViewById(rootView, id);
      if (tvIsUnusual == null) {
        break missingId;
      }

      id = R.id.tv_not_unusual;
      ColorTagView tvNotUnusual = ViewBindings.findChildViewById(rootView, id);
      if (tvNotUnusual == null) {
        break missingId;
      }

      id = R.id.tv_not_unusual_deal;
      ColorTagView tvNotUnusualDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvNotUnusualDeal == null) {
        break missingId;
      }

      id = R.id.tv_status_type;
      ColorTagView tvStatusType = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusType == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_title_time is missing, all fourteen earlier views are
      // found first, then the block is left with id set to tv_title_time and that name appears in
      // the error.
      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here after
      // all lookups pass.
      return new ItemAttendanceUnusualDetailBinding((ConstraintLayout) rootView, dividerDetail,
          dividerFile, ivCheckStatus, ivDetailReason, ivDetailTimeRange, ivDetailTimeRule,
          recyclerViewFile, tvDetailReason, tvDetailTimeRange, tvDetailTimeRule, tvIsUnusual,
          tvNotUnusual, tvNotUnusualDeal, tvStatusType, tvTitleTime);
    }
    // getResourceName turns the missing id into its resource name, and the failure is thrown as a
    // NullPointerException with that name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
