/*
 * Holds typed references to the views of the dialog_bottom_calendar layout: three TextViews, an
 * inner ConstraintLayout, a TabLayout and a ViewPager2 under a ConstraintLayout root. Callers get
 * an instance from inflate, which inflates the layout and passes the root to bind. bind looks up
 * each child by id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. Every field is final, so the binding never changes after construction.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wuhanyixing.ruiyun.R;

public final class DialogBottomCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomClear;

  @NonNull
  public final TextView bottomConfirm;

  @NonNull
  public final ConstraintLayout bottomOpt;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TabLayout contentTab;

  @NonNull
  public final ViewPager2 contentViewpage;

  private DialogBottomCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomClear, @NonNull TextView bottomConfirm,
      @NonNull ConstraintLayout bottomOpt, @NonNull TextView confirm,
      @NonNull TabLayout contentTab, @NonNull ViewPager2 contentViewpage) {
    this.rootView = rootView;
    this.bottomClear = bottomClear;
    this.bottomConfirm = bottomConfirm;
    this.bottomOpt = bottomOpt;
    this.confirm = confirm;
    this.contentTab = contentTab;
    this.contentViewpage = contentViewpage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_bottom_calendar, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCalendarBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    // The checks run in field order, so when several views are missing only the first one's id is
    // reported.
    missingId: {
      id = R.id.bottom_clear;
      TextView bottomClear = ViewBindings.findChildViewById(rootView, id);
      if (bottomClear == null) {
        break missingId;
      }

      id = R.id.bottom_confirm;
      TextView bottomConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bottomConfirm == null) {
        break missingId;
      }

      id = R.id.bottom_opt;
      ConstraintLayout bottomOpt = ViewBindings.findChildViewById(rootView, id);
      if (bottomOpt == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content_tab;
      TabLayout contentTab = ViewBindings.findChildViewById(rootView, id);
      if (contentTab == null) {
        break missingId;
      }

      id = R.id.content_viewpage;
      ViewPager2 contentViewpage = ViewBindings.findChildViewById(rootView, id);
      if (contentViewpage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException, but only after all six children have been found.
      return new DialogBottomCalendarBinding((ConstraintLayout) rootView, bottomClear, bottomConfirm,
          bottomOpt, confirm, contentTab, contentViewpage);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing
    // bottom_confirm is reported by that name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
