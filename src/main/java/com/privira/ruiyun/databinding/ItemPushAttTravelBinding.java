/*
 * Binds an already inflated travel card layout so callers reach each widget through a final field
 * instead of looking it up. bind searches the root for twenty-four child views by id, in a fixed
 * order, and passes them with the root to the private constructor. The first child that cannot be
 * found stops the search and ends in a NullPointerException naming that id, so a returned binding
 * never holds a null field. No inflate method is offered here, so the caller must inflate the
 * layout before calling bind.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ItemPushAttTravelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView approvalId;

  @NonNull
  public final TextView approvalIdValue;

  @NonNull
  public final View centerView;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView destinationValue;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeValue;

  @NonNull
  public final TextView findMsg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final View lines;

  @NonNull
  public final Button modifyBtn;

  @NonNull
  public final ConstraintLayout noSignLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout signLayout;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView travelCount;

  @NonNull
  public final TextView travelCountValue;

  @NonNull
  public final TextView travelReason;

  @NonNull
  public final TextView travelReasonValue;

  @NonNull
  public final TextView travelSubsidy;

  @NonNull
  public final TextView travelSubsidyValue;

  /**
   * Private, so bind is the only way to build a binding. It only stores references and checks
   * nothing, relying on bind to have found every view.
   */
  private ItemPushAttTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approvalId, @NonNull TextView approvalIdValue, @NonNull View centerView,
      @NonNull TextView destination, @NonNull TextView destinationValue, @NonNull TextView endTime,
      @NonNull TextView endTimeValue, @NonNull TextView findMsg, @NonNull ImageView img,
      @NonNull ConstraintLayout itemContainer, @NonNull View lines, @NonNull Button modifyBtn,
      @NonNull ConstraintLayout noSignLayout, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout signLayout, @NonNull TextView startTime,
      @NonNull TextView startTimeValue, @NonNull Button sureBtn, @NonNull TextView title,
      @NonNull TextView travelCount, @NonNull TextView travelCountValue,
      @NonNull TextView travelReason, @NonNull TextView travelReasonValue,
      @NonNull TextView travelSubsidy, @NonNull TextView travelSubsidyValue) {
    this.rootView = rootView;
    this.approvalId = approvalId;
    this.approvalIdValue = approvalIdValue;
    this.centerView = centerView;
    this.destination = destination;
    this.destinationValue = destinationValue;
    this.endTime = endTime;
    this.endTimeValue = endTimeValue;
    this.findMsg = findMsg;
    this.img = img;
    this.itemContainer = itemContainer;
    this.lines = lines;
    this.modifyBtn = modifyBtn;
    this.noSignLayout = noSignLayout;
    this.rootContainer = rootContainer;
    this.signLayout = signLayout;
    this.startTime = startTime;
    this.startTimeValue = startTimeValue;
    this.sureBtn = sureBtn;
    this.title = title;
    this.travelCount = travelCount;
    this.travelCountValue = travelCountValue;
    this.travelReason = travelReason;
    this.travelReasonValue = travelReasonValue;
    this.travelSubsidy = travelSubsidy;
    this.travelSubsidyValue = travelSubsidyValue;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Does not inflate or attach anything, and works only on a view inflated from the matching
   * layout. The root must be a ConstraintLayout, or the casts below throw ClassCastException
   * instead of the missing-id error.
   */
  @NonNull
  public static ItemPushAttTravelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and only a run
    // where all lookups succeed reaches the return inside it. Because the checks run in order,
    // only the first missing view is reported, and any later missing ones stay unreported until
    // that one is fixed.
    missingId: {
      id = R.id.approval_id;
      // findChildViewById looks through the root's children and their descendants but not the root
      // itself, so a view can sit inside nested containers such as itemContainer.
      TextView approvalId = ViewBindings.findChildViewById(rootView, id);
      if (approvalId == null) {
        break missingId;
      }

      id = R.id.approval_id_value;
      TextView approvalIdValue = ViewBindings.findChildViewById(rootView, id);
      if (approvalIdValue == null) {
        break missingId;
      }

      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.destination_value;
      TextView destinationValue = ViewBindings.findChildViewById(rootView, id);
      if (destinationValue == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_value;
      TextView endTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (endTimeValue == null) {
        break missingId;
      }

      id = R.id.findmsg;
      TextView findMsg = ViewBindings.findChildViewById(rootView, id);
      if (findMsg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.modify_btn;
      Button modifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyBtn == null) {
        break missingId;
      }

      id = R.id.no_sign_layout;
      ConstraintLayout noSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSignLayout == null) {
        break missingId;
      }

      // The root itself serves as rootContainer, so it needs no lookup or null check. This cast
      // runs before the remaining lookups, so a root of the wrong type fails here even when a
      // later view is also missing.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.sign_layout;
      ConstraintLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (startTimeValue == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // This id comes from androidx.media's R class rather than the app's. The layout's TextView
      // must carry that exact resource id to be found.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.travel_count;
      TextView travelCount = ViewBindings.findChildViewById(rootView, id);
      if (travelCount == null) {
        break missingId;
      }

      id = R.id.travel_count_value;
      TextView travelCountValue = ViewBindings.findChildViewById(rootView, id);
      if (travelCountValue == null) {
        break missingId;
      }

      id = R.id.travel_reason;
      TextView travelReason = ViewBindings.findChildViewById(rootView, id);
      if (travelReason == null) {
        break missingId;
      }

      id = R.id.travel_reason_value;
      TextView travelReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (travelReasonValue == null) {
        break missingId;
      }

      id = R.id.travel_subsidy;
      TextView travelSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (travelSubsidy == null) {
        break missingId;
      }

      id = R.id.travel_subsidy_value;
      TextView travelSubsidyValue = ViewBindings.findChildViewById(rootView, id);
      if (travelSubsidyValue == null) {
        break missingId;
      }

      // The root is cast again and also passed as rootContainer, so the rootView and rootContainer
      // fields refer to one and the same view.
      return new ItemPushAttTravelBinding((ConstraintLayout) rootView, approvalId,
          approvalIdValue, centerView, destination, destinationValue, endTime, endTimeValue,
          findMsg, img, itemContainer, lines, modifyBtn, noSignLayout, rootContainer, signLayout,
          startTime, startTimeValue, sureBtn, title, travelCount, travelCountValue, travelReason,
          travelReasonValue, travelSubsidy, travelSubsidyValue);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed. For
    // example, if approval_id is found but approval_id_value is not, id is R.id.approval_id_value
    // and getResourceName returns a name of the form package:id/approval_id_value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull contract, so callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
