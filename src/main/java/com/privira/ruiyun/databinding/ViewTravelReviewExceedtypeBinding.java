/*
 * Holds typed references to the views of the view_travel_review_exceedtype layout: a
 * ShadowRelativeLayout root, one ConstraintLayout and four text views. inflate creates the tree,
 * and bind resolves each child by id, starting with reason_preview and ending with
 * tv_isExceeded_value. Because bind builds an instance only after every lookup returns a view,
 * each field of an instance is non-null. The first view that is absent aborts the lookup with a
 * NullPointerException naming its id.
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

public final class ViewTravelReviewExceedtypeBinding implements ViewBinding {
  @NonNull
  public final ShadowRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout reasonPreview;

  @NonNull
  public final TextView isExceeded;

  @NonNull
  public final TextView isExceededDetail;

  @NonNull
  public final TextView isExceededDetailValue;

  @NonNull
  public final TextView isExceededValue;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private ViewTravelReviewExceedtypeBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull ConstraintLayout reasonPreview, @NonNull TextView isExceeded,
      @NonNull TextView isExceededDetail, @NonNull TextView isExceededDetailValue,
      @NonNull TextView isExceededValue) {
    this.rootView = rootView;
    this.reasonPreview = reasonPreview;
    this.isExceeded = isExceeded;
    this.isExceededDetail = isExceededDetail;
    this.isExceededDetailValue = isExceededDetailValue;
    this.isExceededValue = isExceededValue;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelReviewExceedtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can supply layout params; attaching is done
    // afterwards and only when attachToParent is true. In that case parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_travel_review_exceedtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravelReviewExceedtypeBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first missing view.
    int id;
    // Each step stores the id it is about to search for, so a break leaves id holding the failed
    // view's id. For example, if tv_isExceeded_detail is missing, the first two lookups succeed
    // and the exception names tv_isExceeded_detail. Later views in this order are not checked.
    missingId: {
      id = R.id.reason_preview;
      ConstraintLayout reasonPreview = ViewBindings.findChildViewById(rootView, id);
      if (reasonPreview == null) {
        break missingId;
      }

      id = R.id.tv_isExceeded;
      TextView isExceeded = ViewBindings.findChildViewById(rootView, id);
      if (isExceeded == null) {
        break missingId;
      }

      id = R.id.tv_isExceeded_detail;
      TextView isExceededDetail = ViewBindings.findChildViewById(rootView, id);
      if (isExceededDetail == null) {
        break missingId;
      }

      id = R.id.tv_isExceeded_detail_value;
      TextView isExceededDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (isExceededDetailValue == null) {
        break missingId;
      }

      id = R.id.tv_isExceeded_value;
      TextView isExceededValue = ViewBindings.findChildViewById(rootView, id);
      if (isExceededValue == null) {
        break missingId;
      }

      // Casting the root needs it to be a ShadowRelativeLayout; any other type of root throws
      // ClassCastException.
      return new ViewTravelReviewExceedtypeBinding((ShadowRelativeLayout) rootView,
          reasonPreview, isExceeded, isExceededDetail, isExceededDetailValue, isExceededValue);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
