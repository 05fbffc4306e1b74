package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

/** ViewBinding for {@code view_location_review_item.xml} */
public final class ViewLocationReviewItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView startLocationValue;

  @NonNull public final TextView transitLocation;

  @NonNull public final TextView transitLocationValue;

  @NonNull public final TextView endLocationValue;

  @NonNull public final TextView transportationMeansValue;

  @NonNull public final TextView travelReasonValue;

  @NonNull public final TextView expectedPerformanceValue;

  private ViewLocationReviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView startLocationValue, @NonNull TextView transitLocation, @NonNull TextView transitLocationValue, @NonNull TextView endLocationValue, @NonNull TextView transportationMeansValue, @NonNull TextView travelReasonValue, @NonNull TextView expectedPerformanceValue) {
    this.rootView = rootView;
    this.startLocationValue = startLocationValue;
    this.transitLocation = transitLocation;
    this.transitLocationValue = transitLocationValue;
    this.endLocationValue = endLocationValue;
    this.transportationMeansValue = transportationMeansValue;
    this.travelReasonValue = travelReasonValue;
    this.expectedPerformanceValue = expectedPerformanceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_location_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationReviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.start_location_value;
      TextView startLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (startLocationValue == null) {
        break missingId;
      }

      id = R.id.transit_location;
      TextView transitLocation = ViewBindings.findChildViewById(rootView, id);
      if (transitLocation == null) {
        break missingId;
      }

      id = R.id.transit_location_value;
      TextView transitLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (transitLocationValue == null) {
        break missingId;
      }

      id = R.id.end_location_value;
      TextView endLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (endLocationValue == null) {
        break missingId;
      }

      id = R.id.transportation_means_value;
      TextView transportationMeansValue = ViewBindings.findChildViewById(rootView, id);
      if (transportationMeansValue == null) {
        break missingId;
      }

      id = R.id.travel_reason_value;
      TextView travelReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (travelReasonValue == null) {
        break missingId;
      }

      id = R.id.expected_performance_value;
      TextView expectedPerformanceValue = ViewBindings.findChildViewById(rootView, id);
      if (expectedPerformanceValue == null) {
        break missingId;
      }

      return new ViewLocationReviewItemBinding((LinearLayout) rootView, startLocationValue, transitLocation, transitLocationValue, endLocationValue, transportationMeansValue, travelReasonValue, expectedPerformanceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
