/*
 * Gives typed access to the views of the view_asklever_review_item_style1 layout, whose root is a
 * ShadowRelativeLayout. inflate builds the view tree and hands it to bind, which looks up
 * seventeen child views by id. bind stops at the first missing id and throws with that id's
 * resource name. When every lookup succeeds, bind passes the root and all the children to the
 * private constructor, so every public field of a returned binding is non-null.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private; the fields are final and fixed for the life of the binding.
 */
public final class ViewAskleverReviewItemStyle1Binding implements ViewBinding {
  /**
   * The same object bind received, cast to ShadowRelativeLayout, and the value getRoot returns.
   */
  @NonNull
  public final ShadowRelativeLayout rootView;

  @NonNull
  public final TextView dayEnd;

  @NonNull
  public final TextView dayStart;

  @NonNull
  public final LinearLayoutCompat dayTimeRange;

  @NonNull
  public final TextView reasonDesc;

  /**
   * The only child bound to the project's ScrollTextView type; the generic lookup in bind throws a
   * ClassCastException if the view with id reason_desc_value is of another type.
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
  public final TextView reasonTip;

  @NonNull
  public final ImageView reasonTipIcon;

  @NonNull
  public final TextView reasonTitle;

  @NonNull
  public final TextView specialDesc;

  @NonNull
  public final TextView specialDescValue;

  /**
   * Only stores its arguments; the views must belong to rootView, which bind ensures by finding
   * each one under it.
   */
  private ViewAskleverReviewItemStyle1Binding(@NonNull ShadowRelativeLayout rootView,
      @NonNull TextView dayEnd, @NonNull TextView dayStart,
      @NonNull LinearLayoutCompat dayTimeRange, @NonNull TextView reasonDesc,
      @NonNull ScrollTextView reasonDescValue, @NonNull TextView reasonDuration,
      @NonNull TextView reasonEnd, @NonNull ConstraintLayout reasonPreview,
      @NonNull TextView reasonStart, @NonNull TextView reasonTime,
      @NonNull LinearLayoutCompat reasonTimeRange, @NonNull TextView reasonTimeValue,
      @NonNull TextView reasonTip, @NonNull ImageView reasonTipIcon, @NonNull TextView reasonTitle,
      @NonNull TextView specialDesc, @NonNull TextView specialDescValue) {
    this.rootView = rootView;
    this.dayEnd = dayEnd;
    this.dayStart = dayStart;
    this.dayTimeRange = dayTimeRange;
    this.reasonDesc = reasonDesc;
    this.reasonDescValue = reasonDescValue;
    this.reasonDuration = reasonDuration;
    this.reasonEnd = reasonEnd;
    this.reasonPreview = reasonPreview;
    this.reasonStart = reasonStart;
    this.reasonTime = reasonTime;
    this.reasonTimeRange = reasonTimeRange;
    this.reasonTimeValue = reasonTimeValue;
    this.reasonTip = reasonTip;
    this.reasonTipIcon = reasonTipIcon;
    this.reasonTitle = reasonTitle;
    this.specialDesc = specialDesc;
    this.specialDescValue = specialDescValue;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one step; the result comes from bind, so this throws the same
   * NullPointerException if the inflated tree lacks a required id.
   */
  @NonNull
  public static ViewAskleverReviewItemStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the new view. It also makes inflate return the inflated view itself rather than the parent;
    // any attach happens explicitly below.
    View root = inflater.inflate(R.layout.view_asklever_review_item_style1, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order from day_end to special_desc_value, so when several ids are
   * missing the exception names the first of them in that order.
   */
  @NonNull
  public static ViewAskleverReviewItemStyle1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return at its end and
    // reaching the throw below with id still holding the id that failed.
    missingId: {
      id = R.id.day_end;
      TextView dayEnd = ViewBindings.findChildViewById(rootView, id);
      if (dayEnd == null) {
        break missingId;
      }

      id = R.id.day_start;
      TextView dayStart = ViewBindings.findChildViewById(rootView, id);
      if (dayStart == null) {
        break missingId;
      }

      id = R.id.day_time_range;
      LinearLayoutCompat dayTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (dayTimeRange == null) {
        break missingId;
      }

      id = R.id.reason_desc;
      TextView reasonDesc = ViewBindings.findChildViewById(rootView, id);
      if (reasonDesc == null) {
        break missingId;
      }

      id = R.id.reason_desc_value;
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

      id = R.id.reason_tip;
      TextView reasonTip = ViewBindings.findChildViewById(rootView, id);
      if (reasonTip == null) {
        break missingId;
      }

      id = R.id.reason_tip_icon;
      ImageView reasonTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (reasonTipIcon == null) {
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

      // rootView is cast rather than checked, so a root that isn't a ShadowRelativeLayout ends in
      // a ClassCastException after all lookups succeed.
      return new ViewAskleverReviewItemStyle1Binding((ShadowRelativeLayout) rootView, dayEnd,
          dayStart, dayTimeRange, reasonDesc, reasonDescValue, reasonDuration, reasonEnd,
          reasonPreview, reasonStart, reasonTime, reasonTimeRange, reasonTimeValue, reasonTip,
          reasonTipIcon, reasonTitle, specialDesc, specialDescValue);
    }
    // getResourceName turns the integer id into its package:type/name form, so a missing day_end
    // yields a message ending in ':id/day_end'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
