/*
 * Holds typed references for a trailing load-more footer rooted at a FrameLayout. The children are
 * three FrameLayouts, a LinearLayout, a ProgressBar and a TextView. Every field is final and set
 * once by the private constructor, and getRoot returns the outer FrameLayout.
 */
package com.privira.ruiyun.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrvahTrailingLoadMore1Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flComplete;

  @NonNull
  public final FrameLayout flEnd;

  @NonNull
  public final FrameLayout loadFl;

  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final ProgressBar loadPb;

  @NonNull
  public final TextView loadTv;

  /**
   * Takes the root first and then the six children in the same order as the fields they are stored
   * in.
   */
  private BrvahTrailingLoadMore1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flComplete, @NonNull FrameLayout flEnd, @NonNull FrameLayout loadFl,
      @NonNull LinearLayout loadLayout, @NonNull ProgressBar loadPb, @NonNull TextView loadTv) {
    this.rootView = rootView;
    this.flComplete = flComplete;
    this.flEnd = flEnd;
    this.loadFl = loadFl;
    this.loadLayout = loadLayout;
    this.loadPb = loadPb;
    this.loadTv = loadTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
