/*
 * Keeps final references to the views of a video preview layout: a StandardGSYVideoPlayer, back
 * and more icons, a control background and three RelativeLayout rows (open file, transpond, save
 * file), plus the open-file icon and text. A subclass passes each view in once after looking it
 * up, and the base ViewDataBinding keeps the root and binding component.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
   * Abstract base class for binding definitions
   */
  public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout controlBgLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView openFileIcon;

  @NonNull
  public final RelativeLayout openFileLayout;

  @NonNull
  public final TextView openFileText;

  @NonNull
  public final RelativeLayout saveFileLayout;

  @NonNull
  public final RelativeLayout transpondLayout;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Parameters follow the alphabetical order of the field names, so the subclass hands slot 4 to
   * controlBgLayout first and slot 1 to videoPlayer last. A swapped pair of same-typed slots would
   * bind the wrong view silently.
   */
  public ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout controlBgLayout, ImageView backButton, ImageView moreButton,
      ImageView openFileIcon, RelativeLayout openFileLayout, TextView openFileText,
      RelativeLayout saveFileLayout, RelativeLayout transpondLayout,
      StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlBgLayout = controlBgLayout;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.openFileIcon = openFileIcon;
    this.openFileLayout = openFileLayout;
    this.openFileText = openFileText;
    this.saveFileLayout = saveFileLayout;
    this.transpondLayout = transpondLayout;
    this.videoPlayer = videoPlayer;
  }
}
