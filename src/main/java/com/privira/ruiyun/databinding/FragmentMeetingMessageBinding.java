package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.ruiyun.ui.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_meeting_message. The views are passed to the constructor already resolved.
 */
public abstract class FragmentMeetingMessageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final View finish;

  @NonNull
  public final TextView goDetailView;

  @NonNull
  public final CustomClassicsHeader headerView;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final TextView itemContainerContent;

  @NonNull
  public final View messages;

  @NonNull
  public final View noOp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAudienceCount;

  @NonNull
  public final TextView tvInviterName;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvTitle;

  protected FragmentMeetingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout emptyLayout, View finish, TextView goDetailView, CustomClassicsHeader headerView, LinearLayoutCompat itemContainer, TextView itemContainerContent, View messages, View noOp, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView time, TextView title, TextView tvAddress, TextView tvAudienceCount, TextView tvInviterName, TextView tvPeopleCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.finish = finish;
    this.goDetailView = goDetailView;
    this.headerView = headerView;
    this.itemContainer = itemContainer;
    this.itemContainerContent = itemContainerContent;
    this.messages = messages;
    this.noOp = noOp;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.time = time;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAudienceCount = tvAudienceCount;
    this.tvInviterName = tvInviterName;
    this.tvPeopleCount = tvPeopleCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMeetingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingMessageBinding>inflateInternal(inflater, R.layout.fragment_meeting_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingMessageBinding>inflateInternal(inflater, R.layout.fragment_meeting_message, null, false, component);
  }

  public static FragmentMeetingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingMessageBinding) bind(component, view, R.layout.fragment_meeting_message);
  }
}
