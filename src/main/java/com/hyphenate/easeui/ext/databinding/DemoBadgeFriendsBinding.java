/*
 * Holds typed references to the demo_badge_friends layout, whose ConstraintLayout root contains
 * one required TextView. The inflate overloads produce the view tree and delegate to bind. bind
 * locates the TextView by id and, if it is absent, throws a NullPointerException naming the
 * missing id. Otherwise bind returns a binding whose final fields keep the root and the TextView.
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

public final class DemoBadgeFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMainFriendsMsg;

  private DemoBadgeFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMainFriendsMsg) {
    this.rootView = rootView;
    this.tvMainFriendsMsg = tvMainFriendsMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBadgeFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBadgeFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root out of parent, and parent serves only for layout params. The flag
    // below decides attachment on its own.
    View root = inflater.inflate(R.layout.demo_badge_friends, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBadgeFriendsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes a failed lookup to the code after it, where id still names the view
    // that was not found.
    missingId: {
      id = R.id.tv_main_friends_msg;
      TextView tvMainFriendsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMainFriendsMsg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DemoBadgeFriendsBinding((ConstraintLayout) rootView, tvMainFriendsMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
