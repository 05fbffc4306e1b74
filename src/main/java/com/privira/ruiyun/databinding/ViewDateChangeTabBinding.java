/*
 * Gives typed access to the view_date_change_tab layout: a ConstraintLayout root holding a date
 * title TextView, an arrow ImageView and a TabLayout. inflate creates the tree and passes it to
 * bind. bind finds the three children by id in that order and throws naming the first missing one.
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

import com.google.android.material.tabs.TabLayout;
import com.wuhanyixing.ruiyun.R;

public final class ViewDateChangeTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final ImageView dateTitleArrow;

  @NonNull
  public final TabLayout tab;

  private ViewDateChangeTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTitle,
      @NonNull ImageView dateTitleArrow, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.dateTitle = dateTitle;
    this.dateTitleArrow = dateTitleArrow;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws the same NullPointerException as bind when a child is missing; attachToParent true
   * needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static ViewDateChangeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view isn't attached here, so inflate returns the layout's own root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_date_change_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateChangeTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.date_title_arrow;
      ImageView dateTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleArrow == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if rootView isn't a ConstraintLayout.
      return new ViewDateChangeTabBinding((ConstraintLayout) rootView, dateTitle, dateTitleArrow,
          tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
