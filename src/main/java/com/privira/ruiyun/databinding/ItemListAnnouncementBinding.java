package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_list_announcement. The views are passed to the constructor already resolved.
 */
public abstract class ItemListAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final View announcement;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView numFile;

  @NonNull
  public final TextView numFileView;

  @NonNull
  public final TextView numTag;

  @NonNull
  public final TextView numTagView;

  @NonNull
  public final TextView numType;

  @NonNull
  public final TextView numTypeView;

  @NonNull
  public final ShadowRelativeLayout shadowLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleView;

  protected ItemListAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, View announcement, TextView author, TextView authorView, ConstraintLayout containerLayout, ImageView cover, View divider, View dividerView, TextView numFile, TextView numFileView, TextView numTag, TextView numTagView, TextView numType, TextView numTypeView, ShadowRelativeLayout shadowLayout, TextView time, TextView timeView, TextView title, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcement = announcement;
    this.author = author;
    this.authorView = authorView;
    this.containerLayout = containerLayout;
    this.cover = cover;
    this.divider = divider;
    this.dividerView = dividerView;
    this.numFile = numFile;
    this.numFileView = numFileView;
    this.numTag = numTag;
    this.numTagView = numTagView;
    this.numType = numType;
    this.numTypeView = numTypeView;
    this.shadowLayout = shadowLayout;
    this.time = time;
    this.timeView = timeView;
    this.title = title;
    this.titleView = titleView;
  }

  @NonNull
  public static ItemListAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListAnnouncementBinding>inflateInternal(inflater, R.layout.item_list_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemListAnnouncementBinding>inflateInternal(inflater, R.layout.item_list_announcement, null, false, component);
  }

  public static ItemListAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListAnnouncementBinding) bind(component, view, R.layout.item_list_announcement);
  }
}
