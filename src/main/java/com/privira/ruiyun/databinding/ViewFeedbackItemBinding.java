/*
 * Binds the feedback item layout to typed fields. inflate builds the view tree and hands its root
 * to bind. bind looks up twelve child views by id in a fixed order and passes them, with the root,
 * to the private constructor. The root must be a ShadowRelativeLayout, because bind casts it. If
 * any child id is absent, bind stops at that view and throws a NullPointerException that names the
 * missing resource, so a binding object exists only when every field is filled.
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
import com.wuhanyixing.ruiyun.R;

public final class ViewFeedbackItemBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. Every other field is a view found beneath it by id.
   */
  @NonNull
  public final ShadowRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomGotoLayout;

  @NonNull
  public final LinearLayout gotoLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView hitnImg;

  /**
   * Typed as a plain View, so whatever view type carries this id is accepted without a narrowing
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView travelLocation;

  @NonNull
  public final TextView travelLocationValue;

  @NonNull
  public final TextView travelSub;

  @NonNull
  public final TextView travelSubValue;

  @NonNull
  public final TextView travelTimeValue;

  /**
   * Only stores the references. Outside code reaches it through bind, which has already checked
   * each argument for null.
   */
  private ViewFeedbackItemBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull ConstraintLayout bottomGotoLayout, @NonNull LinearLayout gotoLayout,
      @NonNull TextView hintText, @NonNull ImageView hitnImg, @NonNull View line,
      @NonNull TextView startDate, @NonNull TextView topText, @NonNull TextView travelLocation,
      @NonNull TextView travelLocationValue, @NonNull TextView travelSub,
      @NonNull TextView travelSubValue, @NonNull TextView travelTimeValue) {
    this.rootView = rootView;
    this.bottomGotoLayout = bottomGotoLayout;
    this.gotoLayout = gotoLayout;
    this.hintText = hintText;
    this.hitnImg = hitnImg;
    this.line = line;
    this.startDate = startDate;
    this.topText = topText;
    this.travelLocation = travelLocation;
    this.travelLocationValue = travelLocationValue;
    this.travelSub = travelSub;
    this.travelSubValue = travelSubValue;
    this.travelTimeValue = travelTimeValue;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so the returned root is the layout's own top view and not
   * parent. Passing parent still lets the inflater use it for layout parameters. When
   * attachToParent is true, parent must be non-null, otherwise addView is called on null and
   * throws.
   */
  @NonNull
  public static ViewFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_feedback_item, parent, false);
    if (attachToParent) {
      // The view is attached after inflation, so bind still receives the layout root rather than
      // the parent that an attached inflate would return.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has already been inflated. It neither inflates nor attaches
   * anything, so it can rebind a root built elsewhere.
   */
  @NonNull
  public static ViewFeedbackItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // The labeled block lets each of the twelve null checks jump straight to the error path. Only
    // falling through all of them reaches the return.
    missingId: {
      id = R.id.bottom_goto_layout;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
      ConstraintLayout bottomGotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomGotoLayout == null) {
        break missingId;
      }

      id = R.id.goto_layout;
      LinearLayout gotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (gotoLayout == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.hitn_img;
      ImageView hitnImg = ViewBindings.findChildViewById(rootView, id);
      if (hitnImg == null) {
        break missingId;
      }

      // Unlike the other ids, the id for line is qualified with a different package's resource
      // class. The layout's divider view must carry that same id, or this lookup returns null.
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

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.travel_location;
      TextView travelLocation = ViewBindings.findChildViewById(rootView, id);
      if (travelLocation == null) {
        break missingId;
      }

      id = R.id.travel_location_value;
      TextView travelLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (travelLocationValue == null) {
        break missingId;
      }

      id = R.id.travel_sub;
      TextView travelSub = ViewBindings.findChildViewById(rootView, id);
      if (travelSub == null) {
        break missingId;
      }

      id = R.id.travel_sub_value;
      TextView travelSubValue = ViewBindings.findChildViewById(rootView, id);
      if (travelSubValue == null) {
        break missingId;
      }

      id = R.id.travel_time_value;
      TextView travelTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (travelTimeValue == null) {
        break missingId;
      }

      // The cast runs only after all twelve children were found. A root of any type other than
      // ShadowRelativeLayout throws ClassCastException here instead of the missing-view error.
      return new ViewFeedbackItemBinding((ShadowRelativeLayout) rootView, bottomGotoLayout,
          gotoLayout, hintText, hitnImg, line, startDate, topText, travelLocation,
          travelLocationValue, travelSub, travelSubValue, travelTimeValue);
    }
    // Turns the id left by the failed step into its full resource name. For example, if hint_text
    // is absent, the message ends with a name of the form package:id/hint_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
