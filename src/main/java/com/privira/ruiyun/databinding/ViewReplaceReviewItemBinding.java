/*
 * Binds the view_replace_review_item layout to ten typed child fields under a shadowed root,
 * including a ScrollTextView for the description value and a LinearLayoutCompat for the time
 * range. inflate builds the layout detached, attaches it to parent only when asked, then calls
 * bind. bind walks the ten IDs in a fixed order, keeping the current one in id. It either returns
 * a binding with every field set or throws NullPointerException naming the first missing view.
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
import com.privira.ruiyun.mvi.attendance.view.ScrollTextView;
import com.wuhanyixing.ruiyun.R;

public final class ViewReplaceReviewItemBinding implements ViewBinding {
  @NonNull
  public final ShadowRelativeLayout rootView;

  @NonNull
  public final TextView reasonDesc;

  /**
   * Declared as ScrollTextView, so the view at reason_desc_value must be that class or a subclass;
   * a plain TextView there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ScrollTextView reasonDescValue;

  @NonNull
  public final TextView reasonDuration;

  @NonNull
  public final TextView reasonEnd;

  @NonNull
  public final ConstraintLayout reasonPreview;

  @NonNull
  public final TextView reasonStart;

  @NonNull
  public final TextView reasonTime;

  @NonNull
  public final LinearLayoutCompat reasonTimeRange;

  @NonNull
  public final TextView reasonTimeValue;

  @NonNull
  public final TextView reasonTitle;

  private ViewReplaceReviewItemBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull TextView reasonDesc, @NonNull ScrollTextView reasonDescValue,
      @NonNull TextView reasonDuration, @NonNull TextView reasonEnd,
      @NonNull ConstraintLayout reasonPreview, @NonNull TextView reasonStart,
      @NonNull TextView reasonTime, @NonNull LinearLayoutCompat reasonTimeRange,
      @NonNull TextView reasonTimeValue, @NonNull TextView reasonTitle) {
    this.rootView = rootView;
    this.reasonDesc = reasonDesc;
    this.reasonDescValue = reasonDescValue;
    this.reasonDuration = reasonDuration;
    this.reasonEnd = reasonEnd;
    this.reasonPreview = reasonPreview;
    this.reasonStart = reasonStart;
    this.reasonTime = reasonTime;
    this.reasonTimeRange = reasonTimeRange;
    this.reasonTimeValue = reasonTimeValue;
    this.reasonTitle = reasonTitle;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReplaceReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_replace_review_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReplaceReviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor, so a binding never
    // holds a null field, which keeps the NonNull annotations true.
    missingId: {
      id = R.id.reason_desc;
      TextView reasonDesc = ViewBindings.findChildViewById(rootView, id);
      if (reasonDesc == null) {
        break missingId;
      }

      id = R.id.reason_desc_value;
      // The generic lookup takes ScrollTextView from this variable's type; the cast happens on
      // assignment, not inside the search.
      ScrollTextView reasonDescValue = ViewBindings.findChildViewById(rootView, id);
      if (reasonDescValue == null) {
        break missingId;
      }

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

      // Worked case: with every earlier view present but reason_time missing, six lookups succeed,
      // id becomes R.id.reason_time, and the thrown message names reason_time even if later views
      // are also absent.
      id = R.id.reason_time;
      TextView reasonTime = ViewBindings.findChildViewById(rootView, id);
      if (reasonTime == null) {
        break missingId;
      }

      id = R.id.reason_time_range;
      LinearLayoutCompat reasonTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (reasonTimeRange == null) {
        break missingId;
      }

      id = R.id.reason_time_value;
      TextView reasonTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (reasonTimeValue == null) {
        break missingId;
      }

      id = R.id.reason_title;
      TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      // The root cast happens only here, so a missing child is reported before a root that is not
      // a ShadowRelativeLayout.
      return new ViewReplaceReviewItemBinding((ShadowRelativeLayout) rootView, reasonDesc,
          reasonDescValue, reasonDuration, reasonEnd, reasonPreview, reasonStart, reasonTime,
          reasonTimeRange, reasonTimeValue, reasonTitle);
    }
    // getResourceName throws Resources.NotFoundException if the ID is not in rootView's resources,
    // in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
