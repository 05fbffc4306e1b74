/*
 * Holds typed references to the demo_badge_discover layout: a ConstraintLayout root with one
 * required TextView. inflate creates the tree and passes it to bind, which resolves the TextView
 * by id. If the TextView is missing, bind stops with a NullPointerException that names the id.
 * Fields are final, so a binding never changes after construction.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoBadgeDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMainDiscoverMsg;

  private DemoBadgeDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMainDiscoverMsg) {
    this.rootView = rootView;
    this.tvMainDiscoverMsg = tvMainDiscoverMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBadgeDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBadgeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false lets parent supply layout params without attaching.
    // Attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.demo_badge_discover, parent, false);
    // When this flag is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBadgeDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so a break leaves it naming exactly the view that could not be
    // found.
    missingId: {
      id = R.id.tv_main_discover_msg;
      TextView tvMainDiscoverMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDiscoverMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DemoBadgeDiscoverBinding((ConstraintLayout) rootView, tvMainDiscoverMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
