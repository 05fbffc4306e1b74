/*
 * Wraps an inflated demo_toast_layout whose root is a ConstraintLayout, exposing one ImageView and
 * two TextViews. Instances come only from bind, which inflate calls after building the tree. A
 * binding either holds all three views or is never created, because bind throws when one is
 * absent.
 */
package com.hyphenate.easeui.ext.databinding;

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

import com.hyphenate.easeui.ext.R;

public final class DemoToastLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final TextView tvToastContent;

  @NonNull
  public final TextView tvToastTitle;

  /**
   * Private; bind calls it only once every view lookup has returned non-null.
   */
  private DemoToastLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToast,
      @NonNull TextView tvToastContent, @NonNull TextView tvToastTitle) {
    this.rootView = rootView;
    this.ivToast = ivToast;
    this.tvToastContent = tvToastContent;
    this.tvToastTitle = tvToastTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams but never attaches here, so the returned root
    // is always the layout's own root view.
    View root = inflater.inflate(R.layout.demo_toast_layout, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoToastLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_toast, tv_toast_content, tv_toast_title. The first null breaks
    // out with id set to that view's id; later views are not searched.
    missingId: {
      id = R.id.iv_toast;
      ImageView ivToast = ViewBindings.findChildViewById(rootView, id);
      if (ivToast == null) {
        break missingId;
      }

      id = R.id.tv_toast_content;
      TextView tvToastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvToastContent == null) {
        break missingId;
      }

      id = R.id.tv_toast_title;
      TextView tvToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root has another type throws
      // ClassCastException.
      return new DemoToastLayoutBinding((ConstraintLayout) rootView, ivToast, tvToastContent,
          tvToastTitle);
    }
    // For a missing tv_toast_title the message reads "Missing required view with ID: " followed by
    // the name "<package>:id/tv_toast_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
