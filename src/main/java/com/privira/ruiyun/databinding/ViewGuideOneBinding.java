/*
 * Binds the first guide page layout. inflate builds it detached and hands the root to bind. bind
 * finds splashDesc, splashIv, splashTitle and tvNext by id, in that order, and passes them with
 * the root to the private constructor. The root must be a ConstraintLayout, since bind casts it.
 * If any of the four ids is absent, bind throws a NullPointerException naming that id, so no
 * partly filled binding is returned.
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

public final class ViewGuideOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView splashDesc;

  @NonNull
  public final ImageView splashIv;

  @NonNull
  public final TextView splashTitle;

  @NonNull
  public final TextView tvNext;

  private ViewGuideOneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView splashDesc,
      @NonNull ImageView splashIv, @NonNull TextView splashTitle, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.splashDesc = splashDesc;
    this.splashIv = splashIv;
    this.splashTitle = splashTitle;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so that bind gets the layout's own root. If attachToParent is true,
   * parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static ViewGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Each null check jumps past the return to the error path below. Only finding all four views
    // reaches the constructor.
    missingId: {
      id = R.id.splash_desc;
      TextView splashDesc = ViewBindings.findChildViewById(rootView, id);
      if (splashDesc == null) {
        break missingId;
      }

      id = R.id.splash_iv;
      ImageView splashIv = ViewBindings.findChildViewById(rootView, id);
      if (splashIv == null) {
        break missingId;
      }

      id = R.id.splash_title;
      TextView splashTitle = ViewBindings.findChildViewById(rootView, id);
      if (splashTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child was found. A different root type
      // throws ClassCastException here.
      return new ViewGuideOneBinding((ConstraintLayout) rootView, splashDesc, splashIv, splashTitle,
          tvNext);
    }
    // Looks up the full resource name of the id that failed, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
