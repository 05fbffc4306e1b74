package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_image_parse_result. The views are passed to the constructor already resolved.
 */
public abstract class ActivityImageParseResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final ImageView parseResultImage;

  protected ActivityImageParseResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout downloadLayout, ImageView parseResultImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadLayout = downloadLayout;
    this.parseResultImage = parseResultImage;
  }

  @NonNull
  public static ActivityImageParseResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageParseResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageParseResultBinding>inflateInternal(inflater, R.layout.activity_image_parse_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageParseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageParseResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageParseResultBinding>inflateInternal(inflater, R.layout.activity_image_parse_result, null, false, component);
  }

  public static ActivityImageParseResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageParseResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageParseResultBinding) bind(component, view, R.layout.activity_image_parse_result);
  }
}
