/*
 * Binds the main screen layout to final typed fields: a ConstraintLayout root with a fragment
 * container, a bottom navigation bar and a title bar. inflate builds the tree and defers to bind.
 * bind resolves the three children in a fixed order and reuses the root itself as container. It
 * either returns a fully populated holder or throws.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flMainFragment;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final EaseTitleBar titleBarMain;

  private DemoActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flMainFragment,
      @NonNull BottomNavigationView navView, @NonNull EaseTitleBar titleBarMain) {
    this.rootView = rootView;
    this.container = container;
    this.flMainFragment = flMainFragment;
    this.navView = navView;
    this.titleBarMain = titleBarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attachment happens on the next line, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the last id tried, so when a break fires the message names that view. If
    // nav_view and title_bar_main are both absent, the search stops at nav_view and reports a name
    // ending in id/nav_view.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fl_main_fragment;
      FrameLayout flMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (flMainFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.title_bar_main;
      EaseTitleBar titleBarMain = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMain == null) {
        break missingId;
      }

      return new DemoActivityMainBinding((ConstraintLayout) rootView, container, flMainFragment,
          navView, titleBarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
