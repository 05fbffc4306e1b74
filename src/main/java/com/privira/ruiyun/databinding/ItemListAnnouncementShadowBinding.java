package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_list_announcement_shadow. The views are passed to the constructor already resolved.
 */
public abstract class ItemListAnnouncementShadowBinding extends ViewDataBinding {
  @NonNull
  public final ItemListAnnouncementBinding announcement;

  @NonNull
  public final ShadowRelativeLayout shadowLayout;

  protected ItemListAnnouncementShadowBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemListAnnouncementBinding announcement, ShadowRelativeLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcement = announcement;
    this.shadowLayout = shadowLayout;
  }

  @NonNull
  public static ItemListAnnouncementShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListAnnouncementShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListAnnouncementShadowBinding>inflateInternal(inflater, R.layout.item_list_announcement_shadow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListAnnouncementShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListAnnouncementShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemListAnnouncementShadowBinding>inflateInternal(inflater, R.layout.item_list_announcement_shadow, null, false, component);
  }

  public static ItemListAnnouncementShadowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListAnnouncementShadowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListAnnouncementShadowBinding) bind(component, view, R.layout.item_list_announcement_shadow);
  }
}
