package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.privira.base.ui.timeline.TimeLineView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_meeting_room_list_detail. The views are passed to the constructor already resolved.
 */
public abstract class ItemMeetingRoomListDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adminTipLayout;

  @NonNull
  public final TextView adminTipTv;

  @NonNull
  public final LinearLayout approvalStatusLayout;

  @NonNull
  public final View cityTitleCl;

  @NonNull
  public final TextView cityTitleTv;

  @NonNull
  public final View getFlowStatus;

  @NonNull
  public final TextView myCityTitleTv;

  @NonNull
  public final TextView roomDetailTv;

  @NonNull
  public final TextView roomTitleTv;

  @NonNull
  public final LinearLayout successStatusLayout;

  @NonNull
  public final TimeLineView timeline;

  protected ItemMeetingRoomListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adminTipLayout, TextView adminTipTv, LinearLayout approvalStatusLayout, View cityTitleCl, TextView cityTitleTv, View getFlowStatus, TextView myCityTitleTv, TextView roomDetailTv, TextView roomTitleTv, LinearLayout successStatusLayout, TimeLineView timeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminTipLayout = adminTipLayout;
    this.adminTipTv = adminTipTv;
    this.approvalStatusLayout = approvalStatusLayout;
    this.cityTitleCl = cityTitleCl;
    this.cityTitleTv = cityTitleTv;
    this.getFlowStatus = getFlowStatus;
    this.myCityTitleTv = myCityTitleTv;
    this.roomDetailTv = roomDetailTv;
    this.roomTitleTv = roomTitleTv;
    this.successStatusLayout = successStatusLayout;
    this.timeline = timeline;
  }

  @NonNull
  public static ItemMeetingRoomListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingRoomListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeetingRoomListDetailBinding>inflateInternal(inflater, R.layout.item_meeting_room_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeetingRoomListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingRoomListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMeetingRoomListDetailBinding>inflateInternal(inflater, R.layout.item_meeting_room_list_detail, null, false, component);
  }

  public static ItemMeetingRoomListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeetingRoomListDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeetingRoomListDetailBinding) bind(component, view, R.layout.item_meeting_room_list_detail);
  }
}
