/*
 * Binds the view_ot_review_tip layout, a ConstraintLayout holding a tip text and its icon, to two
 * typed fields. inflate creates the layout and delegates to bind, which looks up the text first
 * and then the icon and throws NullPointerException naming the first one that is absent.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ViewOtReviewTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView reasonTip;

  @NonNull
  public final ImageView reasonTipIcon;

  private ViewOtReviewTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView reasonTip,
      @NonNull ImageView reasonTipIcon) {
    this.rootView = rootView;
    this.reasonTip = reasonTip;
    this.reasonTipIcon = reasonTipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtReviewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ot_review_tip, parent, false);
    // Attaching is done here rather than by the inflater, so a null parent with attachToParent
    // true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtReviewTipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.reason_tip;
      TextView reasonTip = ViewBindings.findChildViewById(rootView, id);
      if (reasonTip == null) {
        break missingId;
      }

      // Reached only when reason_tip was found, so a layout missing both views reports reason_tip.
      id = R.id.reason_tip_icon;
      ImageView reasonTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (reasonTipIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewOtReviewTipBinding((ConstraintLayout) rootView, reasonTip, reasonTipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
