package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_meeting_seat. The views are passed to the constructor already resolved.
 */
public abstract class ActivityMeetingSeatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageContainerImage;

  @NonNull
  public final ConstraintLayout meetingLocal;

  @NonNull
  public final TextView meetingLocalTitleTv;

  @NonNull
  public final TextView meetingLocalTv;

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
  public final ConstraintLayout meetingTime;

  @NonNull
  public final TextView meetingTimeTitleTv;

  @NonNull
  public final TextView meetingTimeTv;

  @NonNull
  public final LinearLayout multiSeat;

  @NonNull
  public final LinearLayout singleSeatWrap;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityMeetingSeatBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageContainerImage, ConstraintLayout meetingLocal, TextView meetingLocalTitleTv, TextView meetingLocalTv, ConstraintLayout meetingSeat, ConstraintLayout meetingSeatPic, TextView meetingSeatPicTitleTv, TextView meetingSeatTitleTv, TextView meetingSeatTv, ConstraintLayout meetingTime, TextView meetingTimeTitleTv, TextView meetingTimeTv, LinearLayout multiSeat, LinearLayout singleSeatWrap, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainerImage = imageContainerImage;
    this.meetingLocal = meetingLocal;
    this.meetingLocalTitleTv = meetingLocalTitleTv;
    this.meetingLocalTv = meetingLocalTv;
    this.meetingSeat = meetingSeat;
    this.meetingSeatPic = meetingSeatPic;
    this.meetingSeatPicTitleTv = meetingSeatPicTitleTv;
    this.meetingSeatTitleTv = meetingSeatTitleTv;
    this.meetingSeatTv = meetingSeatTv;
    this.meetingTime = meetingTime;
    this.meetingTimeTitleTv = meetingTimeTitleTv;
    this.meetingTimeTv = meetingTimeTv;
    this.multiSeat = multiSeat;
    this.singleSeatWrap = singleSeatWrap;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMeetingSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingSeatBinding>inflateInternal(inflater, R.layout.activity_meeting_seat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingSeatBinding>inflateInternal(inflater, R.layout.activity_meeting_seat, null, false, component);
  }

  public static ActivityMeetingSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingSeatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeetingSeatBinding) bind(component, view, R.layout.activity_meeting_seat);
  }
}
