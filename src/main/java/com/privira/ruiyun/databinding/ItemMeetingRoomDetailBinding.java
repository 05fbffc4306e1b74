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
 * Binding for layout/item_meeting_room_detail. The views are passed to the constructor already resolved.
 */
public abstract class ItemMeetingRoomDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bgFl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView contentTv1;

  @NonNull
  public final TextView contentTv1Ll;

  @NonNull
  public final View isNotEmpty;

  @NonNull
  public final TextView roomTitleTv;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final TimeLineView tl;

  protected ItemMeetingRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgFl, TextView contentTv, TextView contentTv1, TextView contentTv1Ll, View isNotEmpty, TextView roomTitleTv, LinearLayout statusLl, TimeLineView tl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgFl = bgFl;
    this.contentTv = contentTv;
    this.contentTv1 = contentTv1;
    this.contentTv1Ll = contentTv1Ll;
    this.isNotEmpty = isNotEmpty;
    this.roomTitleTv = roomTitleTv;
    this.statusLl = statusLl;
    this.tl = tl;
  }

  @NonNull
  public static ItemMeetingRoomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingRoomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeetingRoomDetailBinding>inflateInternal(inflater, R.layout.item_meeting_room_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeetingRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingRoomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMeetingRoomDetailBinding>inflateInternal(inflater, R.layout.item_meeting_room_detail, null, false, component);
  }

  public static ItemMeetingRoomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeetingRoomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeetingRoomDetailBinding) bind(component, view, R.layout.item_meeting_room_detail);
  }
}
