package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.image.RoundCornerImageView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_schedule_detail. The views are passed to the constructor already resolved.
 */
public abstract class ActivityScheduleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat empty;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final FrameLayout flHint;

  @NonNull
  public final FrameLayout flRepeat;

  @NonNull
  public final View flRepeatLine;

  @NonNull
  public final ConstraintLayout flScheduleDesc;

  @NonNull
  public final ImageView ivAcceptStatus;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final ImageView ivDelayStatus;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayoutCompat llAcceptStatus;

  @NonNull
  public final LinearLayoutCompat llBottomContainer;

  @NonNull
  public final LinearLayoutCompat llDelayStatus;

  @NonNull
  public final LinearLayoutCompat llPerson;

  @NonNull
  public final RecyclerView recyclerParticipants;

  @NonNull
  public final TextView strScheduleDesc;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView titleMoreIv;

  @NonNull
  public final TextView tvAcceptStatus;

  @NonNull
  public final TextView tvDelayStatus;

  @NonNull
  public final TextView tvHasHint;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvRepeatHint;

  @NonNull
  public final TextView tvScheduleDesc;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCount;

  protected ActivityScheduleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clInfo, ScrollView content, View divider, LinearLayoutCompat empty, ImageView emptyView, FrameLayout flHint, FrameLayout flRepeat, View flRepeatLine, ConstraintLayout flScheduleDesc, ImageView ivAcceptStatus, RoundCornerImageView ivAvatar, ImageView ivDelayStatus, ImageView ivTime, LinearLayoutCompat llAcceptStatus, LinearLayoutCompat llBottomContainer, LinearLayoutCompat llDelayStatus, LinearLayoutCompat llPerson, RecyclerView recyclerParticipants, TextView strScheduleDesc, TitleBar titleBar, ImageView titleMoreIv, TextView tvAcceptStatus, TextView tvDelayStatus, TextView tvHasHint, TextView tvNickName, TextView tvRepeat, TextView tvRepeatHint, TextView tvScheduleDesc, TextView tvTag, TextView tvTime, TextView tvTitle, TextView tvUserCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.content = content;
    this.divider = divider;
    this.empty = empty;
    this.emptyView = emptyView;
    this.flHint = flHint;
    this.flRepeat = flRepeat;
    this.flRepeatLine = flRepeatLine;
    this.flScheduleDesc = flScheduleDesc;
    this.ivAcceptStatus = ivAcceptStatus;
    this.ivAvatar = ivAvatar;
    this.ivDelayStatus = ivDelayStatus;
    this.ivTime = ivTime;
    this.llAcceptStatus = llAcceptStatus;
    this.llBottomContainer = llBottomContainer;
    this.llDelayStatus = llDelayStatus;
    this.llPerson = llPerson;
    this.recyclerParticipants = recyclerParticipants;
    this.strScheduleDesc = strScheduleDesc;
    this.titleBar = titleBar;
    this.titleMoreIv = titleMoreIv;
    this.tvAcceptStatus = tvAcceptStatus;
    this.tvDelayStatus = tvDelayStatus;
    this.tvHasHint = tvHasHint;
    this.tvNickName = tvNickName;
    this.tvRepeat = tvRepeat;
    this.tvRepeatHint = tvRepeatHint;
    this.tvScheduleDesc = tvScheduleDesc;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserCount = tvUserCount;
  }

  @NonNull
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleDetailBinding>inflateInternal(inflater, R.layout.activity_schedule_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleDetailBinding>inflateInternal(inflater, R.layout.activity_schedule_detail, null, false, component);
  }

  public static ActivityScheduleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScheduleDetailBinding) bind(component, view, R.layout.activity_schedule_detail);
  }
}
