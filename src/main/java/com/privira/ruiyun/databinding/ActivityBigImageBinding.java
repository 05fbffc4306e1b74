/*
 * Exposes the views of an image-viewing layout: an EasePhotoView, a loading ProgressBar and the
 * RelativeLayout that contains them. Unlike the other bindings here, the root layout is a field of
 * this abstract class rather than of its subclass. The constructor forwards the binding metadata
 * to ViewDataBinding and stores each view.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.widget.photoview.EasePhotoView;

public abstract class ActivityBigImageBinding extends ViewDataBinding {
  @NonNull
  public final EasePhotoView photoView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ProgressBar loadProgress;

  public ActivityBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasePhotoView photoView, RelativeLayout rootLayout, ProgressBar loadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.rootLayout = rootLayout;
    this.loadProgress = loadProgress;
  }
}
