/*
 * Wraps an inflated view_take_taxi_review_item2 layout, exposing title text views for the use
 * date, start place, destination and province, the matching scrolling value views, and a preview
 * container as final fields. inflate creates the tree and forwards its root to bind, which looks
 * up nine children in a fixed order and builds the binding only when all are present. A missing
 * child ends the lookup at the first absent id and raises a NullPointerException naming it. The
 * root itself must be a ShadowRelativeLayout.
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

/**
 * Every value field is a ScrollTextView while the matching titles are plain TextViews, so the
 * layout must declare those value elements with that class for bind's assignments to succeed.
 */
public final class ViewTakeTaxiReviewItem2Binding implements ViewBinding {
  @NonNull
  public final ShadowRelativeLayout rootView;

  @NonNull
  public final ScrollTextView destinationValue;

  @NonNull
  public final TextView province;

  @NonNull
  public final ScrollTextView provinceValue;

  @NonNull
  public final ConstraintLayout reasonPreview;

  @NonNull
  public final ScrollTextView startOutPlaceValue;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvStartOutPlace;

  @NonNull
  public final TextView tvUseTaxiDate;

  @NonNull
  public final ScrollTextView useTaxiDateValue;

  private ViewTakeTaxiReviewItem2Binding(@NonNull ShadowRelativeLayout rootView,
      @NonNull ScrollTextView destinationValue, @NonNull TextView province,
      @NonNull ScrollTextView provinceValue, @NonNull ConstraintLayout reasonPreview,
      @NonNull ScrollTextView startOutPlaceValue, @NonNull TextView tvDestination,
      @NonNull TextView tvStartOutPlace, @NonNull TextView tvUseTaxiDate,
      @NonNull ScrollTextView useTaxiDateValue) {
    this.rootView = rootView;
    this.destinationValue = destinationValue;
    this.province = province;
    this.provinceValue = provinceValue;
    this.reasonPreview = reasonPreview;
    this.startOutPlaceValue = startOutPlaceValue;
    this.tvDestination = tvDestination;
    this.tvStartOutPlace = tvStartOutPlace;
    this.tvUseTaxiDate = tvUseTaxiDate;
    this.useTaxiDateValue = useTaxiDateValue;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTakeTaxiReviewItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root rather than parent, while parent, if
    // non-null, still supplies layout params.
    View root = inflater.inflate(R.layout.view_take_taxi_review_item2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTakeTaxiReviewItem2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's argument order, and each sets id first; any null result
    // breaks out of this block with id naming the missing child.
    missingId: {
      id = R.id.destination_value;
      ScrollTextView destinationValue = ViewBindings.findChildViewById(rootView, id);
      if (destinationValue == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.province_value;
      ScrollTextView provinceValue = ViewBindings.findChildViewById(rootView, id);
      if (provinceValue == null) {
        break missingId;
      }

      id = R.id.reason_preview;
      ConstraintLayout reasonPreview = ViewBindings.findChildViewById(rootView, id);
      if (reasonPreview == null) {
        break missingId;
      }

      id = R.id.start_out_place_value;
      ScrollTextView startOutPlaceValue = ViewBindings.findChildViewById(rootView, id);
      if (startOutPlaceValue == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_start_out_place;
      TextView tvStartOutPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartOutPlace == null) {
        break missingId;
      }

      id = R.id.tv_use_taxi_date;
      TextView tvUseTaxiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTaxiDate == null) {
        break missingId;
      }

      id = R.id.use_taxi_date_value;
      ScrollTextView useTaxiDateValue = ViewBindings.findChildViewById(rootView, id);
      if (useTaxiDateValue == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the cast fails with
      // ClassCastException if the root is not a ShadowRelativeLayout.
      return new ViewTakeTaxiReviewItem2Binding((ShadowRelativeLayout) rootView, destinationValue,
          province, provinceValue, reasonPreview, startOutPlaceValue, tvDestination,
          tvStartOutPlace, tvUseTaxiDate, useTaxiDateValue);
    }
    // For example, if destination_value is present but province is not, id is R.id.province here
    // and the message ends with id/province.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
