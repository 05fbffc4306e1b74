/*
 * Binds the view_ot_review_item_style1 layout to typed fields so callers reach its eight child
 * views without repeated lookups. inflate builds the layout, optionally adds it to a parent, and
 * hands the root to bind. bind finds each child by ID in a fixed order and builds the immutable
 * holder only when all of them are present. A missing child stops the search and raises a
 * NullPointerException naming the first absent ID, so no partly filled binding is ever returned.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.wuhanyixing.ruiyun.R;

public final class ViewOtReviewItemStyle1Binding implements ViewBinding {
  /**
   * The layout's top-level view; getRoot returns this same object, which bind casts from the view
   * it is given.
   */
  @NonNull
  public final ShadowRelativeLayout rootView;

  @NonNull
  public final TextView reasonDuration;

  @NonNull
  public final TextView reasonEnd;

  @NonNull
  public final ConstraintLayout reasonPreview;

  @NonNull
  public final TextView reasonStart;

  @NonNull
  public final LinearLayoutCompat reasonTimeRange;

  @NonNull
  public final TextView reasonTitle;

  @NonNull
  public final TextView specialDesc;

  @NonNull
  public final TextView specialDescValue;

  private ViewOtReviewItemStyle1Binding(@NonNull ShadowRelativeLayout rootView,
      @NonNull TextView reasonDuration, @NonNull TextView reasonEnd,
      @NonNull ConstraintLayout reasonPreview, @NonNull TextView reasonStart,
      @NonNull LinearLayoutCompat reasonTimeRange, @NonNull TextView reasonTitle,
      @NonNull TextView specialDesc, @NonNull TextView specialDescValue) {
    this.rootView = rootView;
    this.reasonDuration = reasonDuration;
    this.reasonEnd = reasonEnd;
    this.reasonPreview = reasonPreview;
    this.reasonStart = reasonStart;
    this.reasonTimeRange = reasonTimeRange;
    this.reasonTitle = reasonTitle;
    this.specialDesc = specialDesc;
    this.specialDescValue = specialDescValue;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtReviewItemStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it, while false leaves
    // attaching to the attachToParent check below.
    View root = inflater.inflate(R.layout.view_ot_review_item_style1, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtReviewItemStyle1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any break leaves this labelled block with id still holding the ID that failed; reaching the
    // return inside means every lookup succeeded.
    missingId: {
      id = R.id.reason_duration;
      // findChildViewById searches the views below rootView and returns null when none has this
      // ID; a view of another type at this ID fails with ClassCastException at this assignment
      // instead.
      TextView reasonDuration = ViewBindings.findChildViewById(rootView, id);
      if (reasonDuration == null) {
        break missingId;
      }

      id = R.id.reason_end;
      TextView reasonEnd = ViewBindings.findChildViewById(rootView, id);
      if (reasonEnd == null) {
        break missingId;
      }

      id = R.id.reason_preview;
      ConstraintLayout reasonPreview = ViewBindings.findChildViewById(rootView, id);
      if (reasonPreview == null) {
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

      id = R.id.special_desc;
      TextView specialDesc = ViewBindings.findChildViewById(rootView, id);
      if (specialDesc == null) {
        break missingId;
      }

      id = R.id.special_desc_value;
      TextView specialDescValue = ViewBindings.findChildViewById(rootView, id);
      if (specialDescValue == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass, so a missing child is reported before a
      // root of the wrong type.
      return new ViewOtReviewItemStyle1Binding((ShadowRelativeLayout) rootView, reasonDuration,
          reasonEnd, reasonPreview, reasonStart, reasonTimeRange, reasonTitle, specialDesc,
          specialDescValue);
    }
    // Worked case: if reason_end is absent, the second lookup breaks with id set to
    // R.id.reason_end, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
