package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_storage_space. The views are passed to the constructor already resolved.
 */
public abstract class ActivityStorageSpaceBinding extends ViewDataBinding {
  @NonNull
  public final ColorTagView view8;

  @NonNull
  public final ConstraintLayout view6;

  @NonNull
  public final TextView view7;

  @NonNull
  public final TextView view10;

  @NonNull
  public final TextView view9;

  @NonNull
  public final LinearLayoutCompat view11;

  @NonNull
  public final TextView view13;

  @NonNull
  public final TextView view12;

  @NonNull
  public final LinearLayoutCompat view3;

  @NonNull
  public final TextView view5;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TitleBar view2;

  @NonNull
  public final ShadowRelativeLayout view1;

  protected ActivityStorageSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorTagView view8, ConstraintLayout view6, TextView view7, TextView view10, TextView view9, LinearLayoutCompat view11, TextView view13, TextView view12, LinearLayoutCompat view3, TextView view5, TextView view4, TitleBar view2, ShadowRelativeLayout view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view8 = view8;
    this.view6 = view6;
    this.view7 = view7;
    this.view10 = view10;
    this.view9 = view9;
    this.view11 = view11;
    this.view13 = view13;
    this.view12 = view12;
    this.view3 = view3;
    this.view5 = view5;
    this.view4 = view4;
    this.view2 = view2;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityStorageSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorageSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStorageSpaceBinding>inflateInternal(inflater, R.layout.activity_storage_space, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStorageSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorageSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStorageSpaceBinding>inflateInternal(inflater, R.layout.activity_storage_space, null, false, component);
  }

  public static ActivityStorageSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStorageSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStorageSpaceBinding) bind(component, view, R.layout.activity_storage_space);
  }
}
