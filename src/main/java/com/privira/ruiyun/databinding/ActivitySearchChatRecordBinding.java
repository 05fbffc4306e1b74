package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.edittext.ClearEditText;
import me.aurelion.x.ui.view.watermark.WaterMarkView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_search_chat_record. The views are passed to the constructor already resolved.
 */
public abstract class ActivitySearchChatRecordBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText a;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final RecyclerView f;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  @NonNull
  public final View isFinish;

  @NonNull
  public final View isLoadMore;

  @NonNull
  public final WaterMarkView k;

  @NonNull
  public final View messageList;

  protected ActivitySearchChatRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText a, View b, View c, View d, View e, RecyclerView f, View g, View h, View i, View isFinish, View isLoadMore, WaterMarkView k, View messageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.isFinish = isFinish;
    this.isLoadMore = isLoadMore;
    this.k = k;
    this.messageList = messageList;
  }

  @NonNull
  public static ActivitySearchChatRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchChatRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchChatRecordBinding>inflateInternal(inflater, R.layout.activity_search_chat_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchChatRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchChatRecordBinding>inflateInternal(inflater, R.layout.activity_search_chat_record, null, false, component);
  }

  public static ActivitySearchChatRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchChatRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchChatRecordBinding) bind(component, view, R.layout.activity_search_chat_record);
  }
}
