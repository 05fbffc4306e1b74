package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_meeting_sign_result. The views are passed to the constructor already resolved.
 */
public abstract class ActivityTorriTroResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView meetingLocationContent;

  @NonNull
  public final TextView meetingLocationTitleTv;

  @NonNull
  public final TextView meetingTimeContent;

  @NonNull
  public final TextView meetingTimeTitleTv;

  @NonNull
  public final TextView meetingTitle;

  @NonNull
  public final ConstraintLayout signCl;

  @NonNull
  public final View signLine;

  @NonNull
  public final ColorTagView signStatusCv;

  @NonNull
  public final ImageView signStatusIv;

  @NonNull
  public final TextView signStatusTv;

  @NonNull
  public final TextView signTimeContent;

  @NonNull
  public final TextView signTimeTitleTv;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityTorriTroResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView meetingLocationContent, TextView meetingLocationTitleTv, TextView meetingTimeContent, TextView meetingTimeTitleTv, TextView meetingTitle, ConstraintLayout signCl, View signLine, ColorTagView signStatusCv, ImageView signStatusIv, TextView signStatusTv, TextView signTimeContent, TextView signTimeTitleTv, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingLocationContent = meetingLocationContent;
    this.meetingLocationTitleTv = meetingLocationTitleTv;
    this.meetingTimeContent = meetingTimeContent;
    this.meetingTimeTitleTv = meetingTimeTitleTv;
    this.meetingTitle = meetingTitle;
    this.signCl = signCl;
    this.signLine = signLine;
    this.signStatusCv = signStatusCv;
    this.signStatusIv = signStatusIv;
    this.signStatusTv = signStatusTv;
    this.signTimeContent = signTimeContent;
    this.signTimeTitleTv = signTimeTitleTv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityTorriTroResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTorriTroResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTorriTroResultBinding>inflateInternal(inflater, R.layout.activity_meeting_sign_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTorriTroResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTorriTroResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTorriTroResultBinding>inflateInternal(inflater, R.layout.activity_meeting_sign_result, null, false, component);
  }

  public static ActivityTorriTroResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTorriTroResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTorriTroResultBinding) bind(component, view, R.layout.activity_meeting_sign_result);
  }
}
