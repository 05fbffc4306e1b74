package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_meeting_seat_item. The views are passed to the constructor already resolved.
 */
public abstract class ActivityMeetingSeatItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageContainerImageItem;

  @NonNull
  public final ConstraintLayout meetingSeat;

  @NonNull
  public final ConstraintLayout meetingSeatPic;

  @NonNull
  public final TextView meetingSeatPicTitleTv;

  @NonNull
  public final TextView meetingSeatTitleTv;

  @NonNull
  public final TextView meetingSeatTv;

  @NonNull
  public final TextView seatTitle;

  protected ActivityMeetingSeatItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageContainerImageItem, ConstraintLayout meetingSeat, ConstraintLayout meetingSeatPic, TextView meetingSeatPicTitleTv, TextView meetingSeatTitleTv, TextView meetingSeatTv, TextView seatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainerImageItem = imageContainerImageItem;
    this.meetingSeat = meetingSeat;
    this.meetingSeatPic = meetingSeatPic;
    this.meetingSeatPicTitleTv = meetingSeatPicTitleTv;
    this.meetingSeatTitleTv = meetingSeatTitleTv;
    this.meetingSeatTv = meetingSeatTv;
    this.seatTitle = seatTitle;
  }

  @NonNull
  public static ActivityMeetingSeatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingSeatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingSeatItemBinding>inflateInternal(inflater, R.layout.activity_meeting_seat_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingSeatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingSeatItemBinding>inflateInternal(inflater, R.layout.activity_meeting_seat_item, null, false, component);
  }

  public static ActivityMeetingSeatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingSeatItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeetingSeatItemBinding) bind(component, view, R.layout.activity_meeting_seat_item);
  }
}
