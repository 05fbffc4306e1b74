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
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_message_announce_type. The views are passed to the constructor already resolved.
 */
public abstract class ItemMessageAnnounceTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;
  @NonNull
  public final ImageView cover;
  @NonNull
  public final TextView numFile;
  @NonNull
  public final TextView numTag;
  @NonNull
  public final TextView numType;
  @NonNull
  public final TextView publishTime;
  @NonNull
  public final ConstraintLayout rootWrap;
  @NonNull
  public final TextView title;

  protected ItemMessageAnnounceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, ImageView cover, TextView numFile, TextView numTag, TextView numType,
      TextView publishTime, ConstraintLayout rootWrap, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.cover = cover;
    this.numFile = numFile;
    this.numTag = numTag;
    this.numType = numType;
    this.publishTime = publishTime;
    this.rootWrap = rootWrap;
    this.title = title;
  }

  @NonNull
  public static ItemMessageAnnounceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageAnnounceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageAnnounceTypeBinding>inflateInternal(inflater, R.layout.item_message_announce_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageAnnounceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageAnnounceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageAnnounceTypeBinding>inflateInternal(inflater, R.layout.item_message_announce_type, null, false, component);
  }

  public static ItemMessageAnnounceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageAnnounceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageAnnounceTypeBinding) bind(component, view, R.layout.item_message_announce_type);
  }
}
