/*
 * Wraps an inflated view_stroke_adj_item layout in an object with one final field per required
 * child view, so callers read views directly instead of calling findViewById themselves. inflate
 * builds the view tree and hands it to bind. bind looks up all twenty-three child ids in a fixed
 * order and, only when every one is found, passes them with the root to the private constructor. A
 * missing child stops the lookup at the first absent id and raises a NullPointerException naming
 * that id, so a half-filled binding is never returned. The root must be a ShadowRelativeLayout,
 * since bind casts it to that type.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Every field is final and non-null once constructed, so a binding stays tied to the one view tree
 * it was built from; to show a different tree, call bind or inflate again.
 */
public final class ViewStrokeAdjItemBinding implements ViewBinding {
  @NonNull
  public final ShadowRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomConLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateValue;

  @NonNull
  public final TextView endLocation;

  @NonNull
  public final TextView endLocationValue;

  @NonNull
  public final TextView hintText;

  /**
   * Filled from the child with id hitn_img, which bind holds under the local name hitn, so look
   * for that id, not the field name, in the layout.
   */
  @NonNull
  public final ImageView hintitn;

  @NonNull
  public final LinearLayout layer2;

  @NonNull
  public final View line;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateValue;

  @NonNull
  public final TextView startLocation;

  @NonNull
  public final TextView startLocationValue;

  @NonNull
  public final TextView topView;

  @NonNull
  public final TextView transitLocation;

  @NonNull
  public final TextView transitLocationValue;

  @NonNull
  public final TextView transportationMeans;

  @NonNull
  public final TextView transportationMeansValue;

  @NonNull
  public final TextView travelReason;

  /**
   * Typed as ScrollTextView rather than TextView, so the layout's travel_reason_value element must
   * be that class or a subclass of it, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ScrollTextView travelReasonValue;

  @NonNull
  public final TextView travelTime;

  @NonNull
  public final TextView travelTimeValue;

  /**
   * Private, so every instance comes from bind after all lookups succeed; it only stores the
   * arguments, taken in the same order bind passes them.
   */
  private ViewStrokeAdjItemBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull ConstraintLayout bottomConLayout, @NonNull LinearLayout centerLayout,
      @NonNull TextView endDate, @NonNull TextView endDateValue, @NonNull TextView endLocation,
      @NonNull TextView endLocationValue, @NonNull TextView hintText, @NonNull ImageView hintitn,
      @NonNull LinearLayout layer2, @NonNull View line,
      @NonNull TextView startDate, @NonNull TextView startDateValue,
      @NonNull TextView startLocation, @NonNull TextView startLocationValue,
      @NonNull TextView topView, @NonNull TextView transitLocation,
      @NonNull TextView transitLocationValue, @NonNull TextView transportationMeans,
      @NonNull TextView transportationMeansValue, @NonNull TextView travelReason,
      @NonNull ScrollTextView travelReasonValue, @NonNull TextView travelTime,
      @NonNull TextView travelTimeValue) {
    this.rootView = rootView;
    this.bottomConLayout = bottomConLayout;
    this.centerLayout = centerLayout;
    this.endDate = endDate;
    this.endDateValue = endDateValue;
    this.endLocation = endLocation;
    this.endLocationValue = endLocationValue;
    this.hintText = hintText;
    this.hintitn = hintitn;
    this.layer2 = layer2;
    this.line = line;
    this.startDate = startDate;
    this.startDateValue = startDateValue;
    this.startLocation = startLocation;
    this.startLocationValue = startLocationValue;
    this.topView = topView;
    this.transitLocation = transitLocation;
    this.transitLocationValue = transitLocationValue;
    this.transportationMeans = transportationMeans;
    this.transportationMeansValue = transportationMeansValue;
    this.travelReason = travelReason;
    this.travelReasonValue = travelReasonValue;
    this.travelTime = travelTime;
    this.travelTimeValue = travelTimeValue;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    // Returns the same ShadowRelativeLayout passed in at construction, typed narrowly so callers
    // can use its own methods without a cast.
    return rootView;
  }

  @NonNull
  public static ViewStrokeAdjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, and
    // makes inflate return the item's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.view_stroke_adj_item, parent, false);
    // Attaching is done here by addView instead of by the inflater; parent must be non-null when
    // attachToParent is true, or addView is called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStrokeAdjItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break out of the block below, it still holds the id
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path, skipping
    // every later lookup and the constructor.
    missingId: {
      id = R.id.bottom_con_layout;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no descendant has the id.
      ConstraintLayout bottomConLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConLayout == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.end_date;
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

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.hitn_img;
      ImageView hitn = ViewBindings.findChildViewById(rootView, id);
      if (hitn == null) {
        break missingId;
      }

      id = R.id.layer2;
      LinearLayout layer2 = ViewBindings.findChildViewById(rootView, id);
      if (layer2 == null) {
        break missingId;
      }

      // The divider id comes from the EaseUI library's resources
      id = com.hyphenate.easeui.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.transportation_means;
      TextView transportationMeans = ViewBindings.findChildViewById(rootView, id);
      if (transportationMeans == null) {
        break missingId;
      }

      id = R.id.transportation_means_value;
      TextView transportationMeansValue = ViewBindings.findChildViewById(rootView, id);
      if (transportationMeansValue == null) {
        break missingId;
      }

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

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root
      // view is not a ShadowRelativeLayout.
      return new ViewStrokeAdjItemBinding((ShadowRelativeLayout) rootView, bottomConLayout,
          centerLayout, endDate, endDateValue, endLocation, endLocationValue, hintText, hitn,
          layer2, line, startDate, startDateValue, startLocation, startLocationValue, topView,
          transitLocation, transitLocationValue, transportationMeans, transportationMeansValue,
          travelReason, travelReasonValue, travelTime, travelTimeValue);
    }
    // For example, if bottom_con_layout is found but center_layout is not, id still holds
    // R.id.center_layout here, and getResourceName returns a name of the form
    // package:id/center_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several children are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
