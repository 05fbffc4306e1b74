/*
 * Wraps an inflated view_travel_feedback_approval layout whose root is a LinearLayoutCompat,
 * exposing two ShadowRelativeLayout sections with their title and value views plus a trip
 * container. inflate builds the tree and forwards it to bind. bind finds the seven children in a
 * fixed order and constructs the binding only when all are present, or throws a
 * NullPointerException naming the first missing id.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.ruiyun.mvi.attendance.view.ScrollTextView;
import com.wuhanyixing.ruiyun.R;

/**
 * Unlike the item bindings typed on ShadowRelativeLayout, this root and getRoot use
 * LinearLayoutCompat, while subsidy and summary are ShadowRelativeLayout children found by id.
 */
public final class ViewTravelFeedbackApprovalBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShadowRelativeLayout subsidy;

  @NonNull
  public final TextView subsidyTitle;

  @NonNull
  public final TextView subsidyValue;

  @NonNull
  public final ShadowRelativeLayout summary;

  @NonNull
  public final TextView summaryTitle;

  /**
   * summaryValue is a ScrollTextView while subsidyValue is a plain TextView, so the layout must
   * use those exact classes for bind's assignments to succeed.
   */
  @NonNull
  public final ScrollTextView summaryValue;

  @NonNull
  public final LinearLayoutCompat tripView;

  private ViewTravelFeedbackApprovalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShadowRelativeLayout subsidy, @NonNull TextView subsidyTitle,
      @NonNull TextView subsidyValue, @NonNull ShadowRelativeLayout summary,
      @NonNull TextView summaryTitle, @NonNull ScrollTextView summaryValue,
      @NonNull LinearLayoutCompat tripView) {
    this.rootView = rootView;
    this.subsidy = subsidy;
    this.subsidyTitle = subsidyTitle;
    this.subsidyValue = subsidyValue;
    this.summary = summary;
    this.summaryTitle = summaryTitle;
    this.summaryValue = summaryValue;
    this.tripView = tripView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelFeedbackApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, not parent; parent must
    // be non-null if attachToParent is true, as addView below is called on it.
    View root = inflater.inflate(R.layout.view_travel_feedback_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravelFeedbackApprovalBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup so the break carries the missing id out; for example, a
    // missing trip_view after six successful lookups yields a message ending in id/trip_view.
    missingId: {
      id = R.id.subsidy;
      ShadowRelativeLayout subsidy = ViewBindings.findChildViewById(rootView, id);
      if (subsidy == null) {
        break missingId;
      }

      id = R.id.subsidy_title;
      TextView subsidyTitle = ViewBindings.findChildViewById(rootView, id);
      if (subsidyTitle == null) {
        break missingId;
      }

      id = R.id.subsidy_value;
      TextView subsidyValue = ViewBindings.findChildViewById(rootView, id);
      if (subsidyValue == null) {
        break missingId;
      }

      id = R.id.summary;
      ShadowRelativeLayout summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.summary_title;
      TextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.summary_value;
      ScrollTextView summaryValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryValue == null) {
        break missingId;
      }

      id = R.id.trip_view;
      LinearLayoutCompat tripView = ViewBindings.findChildViewById(rootView, id);
      if (tripView == null) {
        break missingId;
      }

      return new ViewTravelFeedbackApprovalBinding((LinearLayoutCompat) rootView, subsidy,
          subsidyTitle, subsidyValue, summary, summaryTitle, summaryValue, tripView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
