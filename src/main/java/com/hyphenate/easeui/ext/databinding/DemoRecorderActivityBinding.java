/*
 * Binds the views of the demo_recorder_activity layout, whose root is a LinearLayout, to public
 * final fields covering a timer, a video view, image views, a button and a container. Callers get
 * an instance only from inflate or bind. inflate creates the layout and hands its root to bind,
 * which checks the six ids in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. Each field therefore refers to a found view for as long as the binding lives.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoRecorderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  /**
   * The field and the id are both spelled mVideoView, matching the R.id.mVideoView lookup in bind.
   */
  @NonNull
  public final VideoView mVideoView;

  @NonNull
  public final ImageView recorderStart;

  @NonNull
  public final ImageView recorderStop;

  @NonNull
  public final Button switchBtn;

  @NonNull
  public final RelativeLayout title;

  private DemoRecorderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer chronometer, @NonNull VideoView mVideoView,
      @NonNull ImageView recorderStart, @NonNull ImageView recorderStop, @NonNull Button switchBtn,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.mVideoView = mVideoView;
    this.recorderStart = recorderStart;
    this.recorderStop = recorderStop;
    this.switchBtn = switchBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoRecorderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoRecorderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false keeps the returned view as this
    // layout's root, which bind needs. Attaching happens separately below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.demo_recorder_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoRecorderActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order is chronometer, mVideoView, recorder_start, recorder_stop, switch_btn,
    // title; if only recorder_stop and title were absent, the exception would report
    // recorder_stop.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      VideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.recorder_start;
      ImageView recorderStart = ViewBindings.findChildViewById(rootView, id);
      if (recorderStart == null) {
        break missingId;
      }

      id = R.id.recorder_stop;
      ImageView recorderStop = ViewBindings.findChildViewById(rootView, id);
      if (recorderStop == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      Button switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six views were found; rootView is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new DemoRecorderActivityBinding((LinearLayout) rootView, chronometer, mVideoView,
          recorderStart, recorderStop, switchBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
