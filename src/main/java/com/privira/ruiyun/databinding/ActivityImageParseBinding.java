package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_image_parse. The views are passed to the constructor already resolved.
 */
public abstract class ActivityImageParseBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final Button parsingImageButton;

  @NonNull
  public final LinearLayout parsingImageLayout;

  @NonNull
  public final View parsingImageView;

  @NonNull
  public final LinearLayout selectImageLayout;

  @NonNull
  public final View selectImageView;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityImageParseBinding(Object _bindingComponent, View _root, int _localFieldCount, SurfaceView capturePreview, Button parsingImageButton, LinearLayout parsingImageLayout, View parsingImageView, LinearLayout selectImageLayout, View selectImageView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capturePreview = capturePreview;
    this.parsingImageButton = parsingImageButton;
    this.parsingImageLayout = parsingImageLayout;
    this.parsingImageView = parsingImageView;
    this.selectImageLayout = selectImageLayout;
    this.selectImageView = selectImageView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityImageParseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageParseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageParseBinding>inflateInternal(inflater, R.layout.activity_image_parse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageParseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageParseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageParseBinding>inflateInternal(inflater, R.layout.activity_image_parse, null, false, component);
  }

  public static ActivityImageParseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageParseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageParseBinding) bind(component, view, R.layout.activity_image_parse);
  }
}
