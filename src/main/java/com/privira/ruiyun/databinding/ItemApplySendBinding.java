package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_apply_send. The views are passed to the constructor already resolved.
 */
public abstract class ItemApplySendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat moreBtn;

  @NonNull
  public final AppCompatImageView sendBt;

  @NonNull
  public final RecyclerView sendRec;

  protected ItemApplySendBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat moreBtn, AppCompatImageView sendBt, RecyclerView sendRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreBtn = moreBtn;
    this.sendBt = sendBt;
    this.sendRec = sendRec;
  }

  @NonNull
  public static ItemApplySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplySendBinding>inflateInternal(inflater, R.layout.item_apply_send, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplySendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemApplySendBinding>inflateInternal(inflater, R.layout.item_apply_send, null, false, component);
  }

  public static ItemApplySendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplySendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplySendBinding) bind(component, view, R.layout.item_apply_send);
  }
}
