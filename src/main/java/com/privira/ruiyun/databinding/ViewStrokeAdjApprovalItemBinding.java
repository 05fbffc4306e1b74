/*
 * Maps the fifteen child views of the view_stroke_adj_approval_item layout onto final, non-null
 * fields over a ShadowRelativeLayout root. inflate creates the layout and delegates to bind, which
 * can also be given a root inflated elsewhere. bind searches for each ID in a fixed order, and the
 * first one it cannot find ends the search with a NullPointerException carrying that ID's resource
 * name. Only when every view is found does it call the private constructor, so a returned binding
 * never has an empty field.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.ruiyun.mvi.attendance.view.ScrollTextView;
import com.wuhanyixing.ruiyun.R;

/** ViewBinding for {@code view_stroke_adj_approval_item.xml} */
public final class ViewStrokeAdjApprovalItemBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ShadowRelativeLayout after all fifteen lookups succeed.
   * A root of another class throws ClassCastException.
   */
  @NonNull public final ShadowRelativeLayout rootView;

  @NonNull public final TextView endDate;

  @NonNull public final TextView endDateValue;

  @NonNull public final TextView endLocation;

  @NonNull public final TextView endLocationValue;

  @NonNull public final TextView startDate;

  @NonNull public final TextView startDateValue;

  @NonNull public final TextView startLocation;

  @NonNull public final TextView startLocationValue;

  @NonNull public final TextView topView;

  @NonNull public final TextView transitLocation;

  @NonNull public final TextView transitLocationValue;

  @NonNull public final TextView travelReason;

  /**
   * Typed as ScrollTextView, so the lookup in bind casts to that class. A different view class
   * under travel_reason_value throws ClassCastException rather than counting as missing.
   */
  @NonNull public final ScrollTextView travelReasonValue;

  @NonNull public final TextView travelTime;

  @NonNull public final TextView travelTimeValue;

  private ViewStrokeAdjApprovalItemBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull TextView endDate, @NonNull TextView endDateValue, @NonNull TextView endLocation,
      @NonNull TextView endLocationValue, @NonNull TextView startDate,
      @NonNull TextView startDateValue, @NonNull TextView startLocation,
      @NonNull TextView startLocationValue, @NonNull TextView topView,
      @NonNull TextView transitLocation, @NonNull TextView transitLocationValue,
      @NonNull TextView travelReason, @NonNull ScrollTextView travelReasonValue,
      @NonNull TextView travelTime, @NonNull TextView travelTimeValue) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.endDateValue = endDateValue;
    this.endLocation = endLocation;
    this.endLocationValue = endLocationValue;
    this.startDate = startDate;
    this.startDateValue = startDateValue;
    this.startLocation = startLocation;
    this.startLocationValue = startLocationValue;
    this.topView = topView;
    this.transitLocation = transitLocation;
    this.transitLocationValue = transitLocationValue;
    this.travelReason = travelReason;
    this.travelReasonValue = travelReasonValue;
    this.travelTime = travelTime;
    this.travelTimeValue = travelTimeValue;
  }

  /**
   * Returns the root as ShadowRelativeLayout through a covariant override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStrokeAdjApprovalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with parent used only for its layout parameters.
    View root = inflater.inflate(R.layout.view_stroke_adj_approval_item, parent, false);
    // Because the root is attached by hand here, parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStrokeAdjApprovalItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at a break it names the view that was not found.
    int id;
    // Labeled block whose only normal exit is the return inside it. Any failed lookup breaks out
    // to the exception after it.
    missingId: {
      id = R.id.end_date;
      // findChildViewById searches the views under rootView and returns null when none has the ID.
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_value;
      TextView endDateValue = ViewBindings.findChildViewById(rootView, id);
      if (endDateValue == null) {
        break missingId;
      }

      id = R.id.end_location;
      TextView endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      id = R.id.end_location_value;
      TextView endLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (endLocationValue == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_value;
      TextView startDateValue = ViewBindings.findChildViewById(rootView, id);
      if (startDateValue == null) {
        break missingId;
      }

      id = R.id.start_location;
      TextView startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.start_location_value;
      TextView startLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (startLocationValue == null) {
        break missingId;
      }

      id = R.id.top_view;
      TextView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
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

      // If travel_reason is absent, the later lookups never run, and the error names travel_reason
      // even if travel_time is missing too.
      id = R.id.travel_reason;
      TextView travelReason = ViewBindings.findChildViewById(rootView, id);
      if (travelReason == null) {
        break missingId;
      }

      id = R.id.travel_reason_value;
      ScrollTextView travelReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (travelReasonValue == null) {
        break missingId;
      }

      id = R.id.travel_time;
      TextView travelTime = ViewBindings.findChildViewById(rootView, id);
      if (travelTime == null) {
        break missingId;
      }

      id = R.id.travel_time_value;
      TextView travelTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (travelTimeValue == null) {
        break missingId;
      }

      // Reached only with all fifteen views non-null. The remaining risk is the root cast, which
      // throws ClassCastException for a non-ShadowRelativeLayout root.
      return new ViewStrokeAdjApprovalItemBinding((ShadowRelativeLayout) rootView, endDate,
          endDateValue, endLocation, endLocationValue, startDate, startDateValue, startLocation,
          startLocationValue, topView, transitLocation, transitLocationValue, travelReason,
          travelReasonValue, travelTime, travelTimeValue);
    }
    // getResourceName maps the ID to its package:type/entry name, or throws
    // Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with the fixed prefix followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
