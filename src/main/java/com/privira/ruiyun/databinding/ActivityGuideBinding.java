package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_guide. The views are passed to the constructor already resolved.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final View indicatorOne;

  @NonNull
  public final View indicatorThree;

  @NonNull
  public final View indicatorTwo;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, View indicatorOne, View indicatorThree, View indicatorTwo, TextView nextText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorOne = indicatorOne;
    this.indicatorThree = indicatorThree;
    this.indicatorTwo = indicatorTwo;
    this.nextText = nextText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuideBinding) bind(component, view, R.layout.activity_guide);
  }
}
