/*
 * Wraps an inflated view_stroke_adj_reason_item layout, exposing its title text view, its
 * scrolling reason value and the preview container as final fields. inflate builds the tree and
 * passes it to bind. bind finds the three children in order and either constructs the binding with
 * all of them or throws a NullPointerException naming the first id it could not find. The root is
 * cast to ShadowRelativeLayout.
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

public final class ViewStrokeAdjReasonItemBinding implements ViewBinding {
  @NonNull
  public final ShadowRelativeLayout rootView;

  @NonNull
  public final TextView businessTripReason;

  @NonNull
  public final ScrollTextView businessTripReasonValue;

  @NonNull
  public final ConstraintLayout reasonPreview;

  private ViewStrokeAdjReasonItemBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull TextView businessTripReason,
      @NonNull ScrollTextView businessTripReasonValue,
      @NonNull ConstraintLayout reasonPreview) {
    this.rootView = rootView;
    this.businessTripReason = businessTripReason;
    this.businessTripReasonValue = businessTripReasonValue;
    this.reasonPreview = reasonPreview;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStrokeAdjReasonItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind expects; layout params
    // still come from parent when it is non-null.
    View root = inflater.inflate(R.layout.view_stroke_adj_reason_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStrokeAdjReasonItemBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so a break here leaves it holding the missing id;
    // for example, a missing reason_preview produces a message ending in id/reason_preview.
    missingId: {
      id = R.id.business_trip_reason;
      TextView businessTripReason = ViewBindings.findChildViewById(rootView, id);
      if (businessTripReason == null) {
        break missingId;
      }

      id = R.id.business_trip_reason_value;
      ScrollTextView businessTripReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (businessTripReasonValue == null) {
        break missingId;
      }

      id = R.id.reason_preview;
      ConstraintLayout reasonPreview = ViewBindings.findChildViewById(rootView, id);
      if (reasonPreview == null) {
        break missingId;
      }

      return new ViewStrokeAdjReasonItemBinding((ShadowRelativeLayout) rootView,
          businessTripReason, businessTripReasonValue, reasonPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
