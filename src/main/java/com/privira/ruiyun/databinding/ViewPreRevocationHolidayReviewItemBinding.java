/*
 * Binds the view_pre_revocation_holiday_review_item layout to typed fields: a shadowed root, six
 * text views named for start time, end time and reason in str and tv forms, and a detail title.
 * inflate creates the layout detached, attaches it on request and calls bind. bind finds the seven
 * text views in a fixed order and throws NullPointerException naming the first missing one. The
 * root is exposed twice, as rootView and as root, and both hold the same object.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.wuhanyixing.ruiyun.R;

public final class ViewPreRevocationHolidayReviewItemBinding implements ViewBinding {
  @NonNull
  public final ShadowRelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one view it receives.
   */
  @NonNull
  public final ShadowRelativeLayout root;

  @NonNull
  public final TextView strEndTime;

  @NonNull
  public final TextView strReason;

  @NonNull
  public final TextView strStartTime;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStartTime;

  private ViewPreRevocationHolidayReviewItemBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull ShadowRelativeLayout root, @NonNull TextView strEndTime,
      @NonNull TextView strReason, @NonNull TextView strStartTime, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvEndTime, @NonNull TextView tvReason, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.root = root;
    this.strEndTime = strEndTime;
    this.strReason = strReason;
    this.strStartTime = strStartTime;
    this.tvDetailTitle = tvDetailTitle;
    this.tvEndTime = tvEndTime;
    this.tvReason = tvReason;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreRevocationHolidayReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pre_revocation_holiday_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreRevocationHolidayReviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a ShadowRelativeLayout
      // throws ClassCastException even when every child exists.
      ShadowRelativeLayout root = (ShadowRelativeLayout) rootView;

      // Lookups search only below rootView, so an ID carried by the root itself would not be
      // found.
      id = R.id.str_end_time;
      TextView strEndTime = ViewBindings.findChildViewById(rootView, id);
      if (strEndTime == null) {
        break missingId;
      }

      id = R.id.str_reason;
      TextView strReason = ViewBindings.findChildViewById(rootView, id);
      if (strReason == null) {
        break missingId;
      }

      id = R.id.str_start_time;
      TextView strStartTime = ViewBindings.findChildViewById(rootView, id);
      if (strStartTime == null) {
        break missingId;
      }

      // Worked case: if tv_detail_title is missing, the three str lookups above succeed, id
      // becomes R.id.tv_detail_title, and the break sends that ID to the message.
      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // rootView is cast again here; it names the same object as root, so the two fields are
      // identical.
      return new ViewPreRevocationHolidayReviewItemBinding((ShadowRelativeLayout) rootView, root,
          strEndTime, strReason, strStartTime, tvDetailTitle, tvEndTime, tvReason, tvStartTime);
    }
    // Reached only through a break, so id always holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
