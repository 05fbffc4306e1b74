/*
 * Holds typed references to the views of the view_travel_review_time layout: a
 * ShadowRelativeLayout root, a LinearLayoutCompat and four text views. inflate builds the tree and
 * passes it to bind. bind finds each child by id, in the order duration, end, start, time range
 * and title. Only when all five are found does bind create the binding, so an instance never holds
 * a null view. Otherwise bind throws a NullPointerException that names the first id it could not
 * resolve.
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
import com.wuhanyixing.ruiyun.R;

public final class ViewTravelReviewTimeBinding implements ViewBinding {
  @NonNull
  public final ShadowRelativeLayout rootView;

  @NonNull
  public final TextView reasonDuration;

  @NonNull
  public final TextView reasonEnd;

  @NonNull
  public final TextView reasonStart;

  @NonNull
  public final LinearLayoutCompat reasonTimeRange;

  @NonNull
  public final TextView reasonTitle;

  /**
   * Private, so all instances come from bind after its checks have passed.
   */
  private ViewTravelReviewTimeBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull TextView reasonDuration, @NonNull TextView reasonEnd, @NonNull TextView reasonStart,
      @NonNull LinearLayoutCompat reasonTimeRange, @NonNull TextView reasonTitle) {
    this.rootView = rootView;
    this.reasonDuration = reasonDuration;
    this.reasonEnd = reasonEnd;
    this.reasonStart = reasonStart;
    this.reasonTimeRange = reasonTimeRange;
    this.reasonTitle = reasonTitle;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelReviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. It is
    // added to parent only when attachToParent is true, and parent must then be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_travel_review_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravelReviewTimeBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first missing view.
    int id;
    // Setting id before every search means a break leaves it naming the failed view. For example,
    // if reason_start is absent, duration and end are found and the exception reports
    // reason_start; reason_time_range and reason_title are not checked.
    missingId: {
      id = R.id.reason_duration;
      TextView reasonDuration = ViewBindings.findChildViewById(rootView, id);
      if (reasonDuration == null) {
        break missingId;
      }

      id = R.id.reason_end;
      TextView reasonEnd = ViewBindings.findChildViewById(rootView, id);
      if (reasonEnd == null) {
        break missingId;
      }

      id = R.id.reason_start;
      TextView reasonStart = ViewBindings.findChildViewById(rootView, id);
      if (reasonStart == null) {
        break missingId;
      }

      id = R.id.reason_time_range;
      LinearLayoutCompat reasonTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (reasonTimeRange == null) {
        break missingId;
      }

      id = R.id.reason_title;
      TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      // The root must be a ShadowRelativeLayout, or this cast throws ClassCastException.
      return new ViewTravelReviewTimeBinding((ShadowRelativeLayout) rootView, reasonDuration,
          reasonEnd, reasonStart, reasonTimeRange, reasonTitle);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
