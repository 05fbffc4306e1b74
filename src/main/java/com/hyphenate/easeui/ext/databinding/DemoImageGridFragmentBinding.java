/*
 * Gives typed access to a RecyclerView and an EaseTitleBar from the demo_image_grid_fragment
 * layout, whose root bind casts to LinearLayout. Inflation goes through bind, which fails with a
 * NullPointerException naming the first of the two ids it cannot find, so both fields are set
 * whenever an instance exists.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoImageGridFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id rv_video_grid; bind checks it before titleBar.
   */
  @NonNull
  public final RecyclerView rvVideoGrid;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoImageGridFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVideoGrid, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.rvVideoGrid = rvVideoGrid;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoImageGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoImageGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding root itself, so root is the layout's own top
    // view; the optional parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.demo_image_grid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoImageGridFragmentBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // If rv_video_grid is absent, bind stops here and never looks for title_bar, so the message
      // names rv_video_grid even when both views are missing.
      id = R.id.rv_video_grid;
      RecyclerView rvVideoGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoGrid == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DemoImageGridFragmentBinding((LinearLayout) rootView, rvVideoGrid, titleBar);
    }
    // Resolves the int id kept from the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
