/*
 * Holds typed references to the sixteen child views of the view_stroke_adj_approval_item2 layout,
 * rooted at a ShadowRelativeLayout. Instances come only from bind, called either directly on an
 * inflated root or through inflate, which inflates the layout first. bind looks up each ID in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException with that
 * ID's resource name. The private constructor therefore only ever receives non-null views, and
 * each final field is assigned once.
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

/** ViewBinding for {@code view_stroke_adj_approval_item2.xml} */
public final class ViewStrokeAdjApprovalItem2Binding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ShadowRelativeLayout only after every child lookup
   * has succeeded.
   */
  @NonNull public final ShadowRelativeLayout rootView;

  @NonNull public final TextView endDate;

  @NonNull public final TextView endDateValue;

  @NonNull public final TextView endLocation;

  @NonNull public final TextView endLocationValue;

  @NonNull public final TextView modeOfTransport;

  /**
   * Typed as ScrollTextView, so bind's lookup casts to that class on assignment. A view of another
   * class under this ID throws ClassCastException instead of being reported as missing.
   */
  @NonNull public final ScrollTextView modeOfTransportValue;

  @NonNull public final TextView startDate;

  /**
   * Filled from its own start_date1 lookup, separate from startDate. Both IDs must be present for
   * bind to succeed.
   */
  @NonNull public final TextView startDate1;

  @NonNull public final TextView startDateValue;

  @NonNull public final TextView startLocation;

  @NonNull public final TextView startLocationValue;

  @NonNull public final TextView topView;

  @NonNull public final TextView transitLocation;

  @NonNull public final TextView transitLocationValue;

  @NonNull public final TextView travelTime;

  @NonNull public final TextView travelTimeValue;

  /**
   * Private, and reached only from bind once all sixteen lookups have returned non-null views.
   */
  private ViewStrokeAdjApprovalItem2Binding(@NonNull ShadowRelativeLayout rootView,
      @NonNull TextView endDate, @NonNull TextView endDateValue, @NonNull TextView endLocation,
      @NonNull TextView endLocationValue, @NonNull TextView modeOfTransport,
      @NonNull ScrollTextView modeOfTransportValue, @NonNull TextView startDate,
      @NonNull TextView startDate1, @NonNull TextView startDateValue,
      @NonNull TextView startLocation, @NonNull TextView startLocationValue,
      @NonNull TextView topView, @NonNull TextView transitLocation,
      @NonNull TextView transitLocationValue, @NonNull TextView travelTime,
      @NonNull TextView travelTimeValue) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.endDateValue = endDateValue;
    this.endLocation = endLocation;
    this.endLocationValue = endLocationValue;
    this.modeOfTransport = modeOfTransport;
    this.modeOfTransportValue = modeOfTransportValue;
    this.startDate = startDate;
    this.startDate1 = startDate1;
    this.startDateValue = startDateValue;
    this.startLocation = startLocation;
    this.startLocationValue = startLocationValue;
    this.topView = topView;
    this.transitLocation = transitLocation;
    this.transitLocationValue = transitLocationValue;
    this.travelTime = travelTime;
    this.travelTimeValue = travelTimeValue;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the root as a ShadowRelativeLayout
   * without a cast.
   */
  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStrokeAdjApprovalItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. parent, if given, only lets the inflater derive layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.view_stroke_adj_approval_item2, parent, false);
    // Attaching is done here instead, so a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStrokeAdjApprovalItem2Binding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so the code after the labeled block knows which view
    // was absent.
    int id;
    // A break from this block skips the return and reaches the exception. Falling off the end of
    // the block is not possible, because the block ends in a return.
    missingId: {
      id = R.id.end_date;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // view has the ID.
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

      id = R.id.modeOfTransport;
      TextView modeOfTransport = ViewBindings.findChildViewById(rootView, id);
      if (modeOfTransport == null) {
        break missingId;
      }

      // The resource ID is modeOfTransport_value while the field drops the underscore, which
      // matters when matching fields to the layout XML.
      id = R.id.modeOfTransport_value;
      ScrollTextView modeOfTransportValue = ViewBindings.findChildViewById(rootView, id);
      if (modeOfTransportValue == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date1;
      TextView startDate1 = ViewBindings.findChildViewById(rootView, id);
      if (startDate1 == null) {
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

      // If all earlier lookups pass but top_view is missing, id holds R.id.top_view at the break,
      // and the message carries that resource's name.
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

      // The root cast comes last, so a non-ShadowRelativeLayout root throws ClassCastException
      // only after every child view was found.
      return new ViewStrokeAdjApprovalItem2Binding((ShadowRelativeLayout) rootView, endDate,
          endDateValue, endLocation, endLocationValue, modeOfTransport, modeOfTransportValue,
          startDate, startDate1, startDateValue, startLocation, startLocationValue, topView,
          transitLocation, transitLocationValue, travelTime, travelTimeValue);
    }
    // Converts the numeric ID to its package:type/entry resource name. This throws
    // Resources.NotFoundException if the ID names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message is the fixed
    // prefix plus that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
