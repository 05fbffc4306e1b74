/*
 * Holds typed references to the demo_choose_griditem layout: a FrameLayout root with two
 * TextViews, a RecyclingImageView, two LinearLayouts and an ImageView. The inflate overloads
 * create the tree and delegate to bind. bind looks up all six children in a fixed order and
 * constructs the binding only if every one is found. The first lookup that returns null stops the
 * remaining ones, and its id is the one named in the thrown NullPointerException.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.widget.RecyclingImageView;

public final class DemoChooseGriditemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chattingLengthIv;

  @NonNull
  public final TextView chattingSizeIv;

  @NonNull
  public final RecyclingImageView imageView;

  @NonNull
  public final LinearLayout llTakeVideo;

  @NonNull
  public final LinearLayout videoDataArea;

  @NonNull
  public final ImageView videoIcon;

  private DemoChooseGriditemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chattingLengthIv, @NonNull TextView chattingSizeIv,
      @NonNull RecyclingImageView imageView, @NonNull LinearLayout llTakeVideo,
      @NonNull LinearLayout videoDataArea, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.chattingLengthIv = chattingLengthIv;
    this.chattingSizeIv = chattingSizeIv;
    this.imageView = imageView;
    this.llTakeVideo = llTakeVideo;
    this.videoDataArea = videoDataArea;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoChooseGriditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoChooseGriditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; false leaves the root detached until the optional
    // addView. A true attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.demo_choose_griditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoChooseGriditemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id holds exactly the id that failed.
    // For example, if ll_take_video is absent, the first three lookups succeed and the message
    // names ll_take_video, not any view after it.
    missingId: {
      id = R.id.chatting_length_iv;
      TextView chattingLengthIv = ViewBindings.findChildViewById(rootView, id);
      if (chattingLengthIv == null) {
        break missingId;
      }

      id = R.id.chatting_size_iv;
      TextView chattingSizeIv = ViewBindings.findChildViewById(rootView, id);
      if (chattingSizeIv == null) {
        break missingId;
      }

      // The result is assigned to a RecyclingImageView, so the view with this id must be that
      // class or a subclass, or the assignment throws ClassCastException.
      id = R.id.imageView;
      RecyclingImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_take_video;
      LinearLayout llTakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (llTakeVideo == null) {
        break missingId;
      }

      id = R.id.video_data_area;
      LinearLayout videoDataArea = ViewBindings.findChildViewById(rootView, id);
      if (videoDataArea == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout. Any other root type makes bind throw
      // ClassCastException even when all six children exist.
      return new DemoChooseGriditemBinding((FrameLayout) rootView, chattingLengthIv, chattingSizeIv,
          imageView, llTakeVideo, videoDataArea, videoIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
