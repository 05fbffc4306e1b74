package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_join_meeting. The views are passed to the constructor already resolved.
 */
public abstract class ActivityJoinMeetingBinding extends ViewDataBinding {
  @NonNull
  public final Button joinButton;

  @NonNull
  public final TextView meetingNick;

  @NonNull
  public final TextView meetingNum;

  @NonNull
  public final ImageView speakerImg;

  @NonNull
  public final TextView speakerText;

  @NonNull
  public final View speakerWrap;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final View videoWrap;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final TextView voiceText;

  @NonNull
  public final View voiceWrap;

  protected ActivityJoinMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button joinButton, TextView meetingNick, TextView meetingNum, ImageView speakerImg, TextView speakerText, View speakerWrap, TitleBar titleBar, ImageView videoImg, TextView videoText, View videoWrap, ImageView voiceImg, TextView voiceText, View voiceWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinButton = joinButton;
    this.meetingNick = meetingNick;
    this.meetingNum = meetingNum;
    this.speakerImg = speakerImg;
    this.speakerText = speakerText;
    this.speakerWrap = speakerWrap;
    this.titleBar = titleBar;
    this.videoImg = videoImg;
    this.videoText = videoText;
    this.videoWrap = videoWrap;
    this.voiceImg = voiceImg;
    this.voiceText = voiceText;
    this.voiceWrap = voiceWrap;
  }

  @NonNull
  public static ActivityJoinMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinMeetingBinding>inflateInternal(inflater, R.layout.activity_join_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinMeetingBinding>inflateInternal(inflater, R.layout.activity_join_meeting, null, false, component);
  }

  public static ActivityJoinMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJoinMeetingBinding) bind(component, view, R.layout.activity_join_meeting);
  }
}
