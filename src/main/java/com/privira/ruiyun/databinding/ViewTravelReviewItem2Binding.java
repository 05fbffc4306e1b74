/*
 * Holds typed references to the views of the view_travel_review_item2 layout: a
 * ShadowRelativeLayout root, a ConstraintLayout and four text views. Callers go through inflate,
 * which builds and optionally attaches the tree, or through bind on an existing tree. bind
 * searches the children by id in a set order. It creates the binding only when all five are found,
 * and otherwise throws a NullPointerException carrying the name of the first missing id.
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
import com.wuhanyixing.ruiyun.R;

public final class ViewTravelReviewItem2Binding implements ViewBinding {
  @NonNull
  public final ShadowRelativeLayout rootView;

  @NonNull
  public final TextView reason;

  @NonNull
  public final ConstraintLayout reasonPreview;

  @NonNull
  public final TextView reasonValue;

  @NonNull
  public final TextView tripType;

  @NonNull
  public final TextView tripTypeValue;

  /**
   * Private, so every field passed in has already passed bind's null check.
   */
  private ViewTravelReviewItem2Binding(@NonNull ShadowRelativeLayout rootView,
      @NonNull TextView reason, @NonNull ConstraintLayout reasonPreview,
      @NonNull TextView reasonValue, @NonNull TextView tripType, @NonNull TextView tripTypeValue) {
    this.rootView = rootView;
    this.reason = reason;
    this.reasonPreview = reasonPreview;
    this.reasonValue = reasonValue;
    this.tripType = tripType;
    this.tripTypeValue = tripTypeValue;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelReviewItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params without adding it. The
    // root is then added to parent only when attachToParent is true, and parent must be non-null
    // for that call.
    View root = inflater.inflate(R.layout.view_travel_review_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravelReviewItem2Binding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first missing view.
    int id;
    // A break jumps past the constructor call with id still set to the view just searched for. For
    // example, a layout without trip_type passes the first three lookups and reports trip_type,
    // even if trip_type_value is also absent.
    missingId: {
      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reason_preview;
      ConstraintLayout reasonPreview = ViewBindings.findChildViewById(rootView, id);
      if (reasonPreview == null) {
        break missingId;
      }

      id = R.id.reason_value;
      TextView reasonValue = ViewBindings.findChildViewById(rootView, id);
      if (reasonValue == null) {
        break missingId;
      }

      id = R.id.trip_type;
      TextView tripType = ViewBindings.findChildViewById(rootView, id);
      if (tripType == null) {
        break missingId;
      }

      id = R.id.trip_type_value;
      TextView tripTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeValue == null) {
        break missingId;
      }

      // The cast holds only when the root is a ShadowRelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewTravelReviewItem2Binding((ShadowRelativeLayout) rootView, reason,
          reasonPreview, reasonValue, tripType, tripTypeValue);
    }
    // Reached only through a break; getResourceName turns id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
