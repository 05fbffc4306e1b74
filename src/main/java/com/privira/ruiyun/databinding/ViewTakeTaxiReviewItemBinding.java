/*
 * Wraps an inflated view_take_taxi_review_item layout, exposing the fellow-person and taxi-reason
 * title text views, their scrolling value views and a preview container as final fields. inflate
 * creates the tree and passes it to bind. bind resolves the five children in order and constructs
 * the binding only if each is found; otherwise it throws a NullPointerException naming the first
 * missing id. The root must be a ShadowRelativeLayout, since bind casts it.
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

public final class ViewTakeTaxiReviewItemBinding implements ViewBinding {
  @NonNull
  public final ShadowRelativeLayout rootView;

  @NonNull
  public final TextView fellowPerson;

  @NonNull
  public final ScrollTextView fellowPersonValue;

  @NonNull
  public final ConstraintLayout reasonPreview;

  @NonNull
  public final ScrollTextView takeTaxiReasonValue;

  @NonNull
  public final TextView tvTakeTaxiReason;

  private ViewTakeTaxiReviewItemBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull TextView fellowPerson, @NonNull ScrollTextView fellowPersonValue,
      @NonNull ConstraintLayout reasonPreview, @NonNull ScrollTextView takeTaxiReasonValue,
      @NonNull TextView tvTakeTaxiReason) {
    this.rootView = rootView;
    this.fellowPerson = fellowPerson;
    this.fellowPersonValue = fellowPersonValue;
    this.reasonPreview = reasonPreview;
    this.takeTaxiReasonValue = takeTaxiReasonValue;
    this.tvTakeTaxiReason = tvTakeTaxiReason;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTakeTaxiReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root itself, which bind requires; parent,
    // when non-null, is still used for layout params.
    View root = inflater.inflate(R.layout.view_take_taxi_review_item, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTakeTaxiReviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so the break leaves id set to the absent child; if
    // fellow_person_value is missing, the message ends with id/fellow_person_value and later
    // lookups are skipped.
    missingId: {
      id = R.id.fellow_person;
      TextView fellowPerson = ViewBindings.findChildViewById(rootView, id);
      if (fellowPerson == null) {
        break missingId;
      }

      id = R.id.fellow_person_value;
      ScrollTextView fellowPersonValue = ViewBindings.findChildViewById(rootView, id);
      if (fellowPersonValue == null) {
        break missingId;
      }

      id = R.id.reason_preview;
      ConstraintLayout reasonPreview = ViewBindings.findChildViewById(rootView, id);
      if (reasonPreview == null) {
        break missingId;
      }

      id = R.id.take_taxi_reason_value;
      ScrollTextView takeTaxiReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (takeTaxiReasonValue == null) {
        break missingId;
      }

      id = R.id.tv_take_taxi_reason;
      TextView tvTakeTaxiReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTaxiReason == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded.
      return new ViewTakeTaxiReviewItemBinding((ShadowRelativeLayout) rootView, fellowPerson,
          fellowPersonValue, reasonPreview, takeTaxiReasonValue, tvTakeTaxiReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
