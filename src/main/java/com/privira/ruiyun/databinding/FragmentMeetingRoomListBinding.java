package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_meeting_room_list. The views are passed to the constructor already resolved.
 */
public abstract class FragmentMeetingRoomListBinding extends ViewDataBinding {
  @NonNull
  public final View approvalEntry;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final View cityName;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final View getInt;

  @NonNull
  public final View getSerializable;

  @NonNull
  public final View getString;

  @NonNull
  public final LinearLayout moreFilterLayout;

  @NonNull
  public final TextView moreFilterTv;

  @NonNull
  public final View putParcelable;

  @NonNull
  public final View putSerializable;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  protected FragmentMeetingRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount, View approvalEntry, LinearLayout cityLayout, View cityName, TextView cityTv, LinearLayout dateLayout, TextView dayTv, View getInt, View getSerializable, View getString, LinearLayout moreFilterLayout, TextView moreFilterTv, View putParcelable, View putSerializable, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalEntry = approvalEntry;
    this.cityLayout = cityLayout;
    this.cityName = cityName;
    this.cityTv = cityTv;
    this.dateLayout = dateLayout;
    this.dayTv = dayTv;
    this.getInt = getInt;
    this.getSerializable = getSerializable;
    this.getString = getString;
    this.moreFilterLayout = moreFilterLayout;
    this.moreFilterTv = moreFilterTv;
    this.putParcelable = putParcelable;
    this.putSerializable = putSerializable;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentMeetingRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingRoomListBinding>inflateInternal(inflater, R.layout.fragment_meeting_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingRoomListBinding>inflateInternal(inflater, R.layout.fragment_meeting_room_list, null, false, component);
  }

  public static FragmentMeetingRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingRoomListBinding) bind(component, view, R.layout.fragment_meeting_room_list);
  }
}
