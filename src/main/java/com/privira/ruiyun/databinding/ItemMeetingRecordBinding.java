package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_meeting_record. The views are passed to the constructor already resolved.
 */
public abstract class ItemMeetingRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBt;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoSize;

  protected ItemMeetingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkBt, ImageView expand, View line, ImageView videoIcon, TextView videoName, TextView videoSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBt = checkBt;
    this.expand = expand;
    this.line = line;
    this.videoIcon = videoIcon;
    this.videoName = videoName;
    this.videoSize = videoSize;
  }

  @NonNull
  public static ItemMeetingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeetingRecordBinding>inflateInternal(inflater, R.layout.item_meeting_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeetingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMeetingRecordBinding>inflateInternal(inflater, R.layout.item_meeting_record, null, false, component);
  }

  public static ItemMeetingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeetingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeetingRecordBinding) bind(component, view, R.layout.item_meeting_record);
  }
}
