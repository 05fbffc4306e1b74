package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_attendance_approval. The views are passed to the constructor already resolved.
 */
public abstract class ActivityAttendanceApprovalBinding extends ViewDataBinding {
  @NonNull
  public final TextView approvalId;

  @NonNull
  public final TextView approvalIdValue;

  @NonNull
  public final ConstraintLayout approvalPreview;

  @NonNull
  public final ImageView approveImg;

  @NonNull
  public final ItemAttendanceStatusInfoBinding approveLayout;

  @NonNull
  public final ColorTagView approveReject;

  @NonNull
  public final ColorTagView approveRevoke;

  @NonNull
  public final ColorTagView approved;

  @NonNull
  public final TextView belongGroup;

  @NonNull
  public final View centerView;

  @NonNull
  public final TextView commitDate;

  @NonNull
  public final TextView commitDateValue;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayoutCompat feedbackView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView groupHead;

  @NonNull
  public final TextView groupHeadValue;

  @NonNull
  public final TextView groupValue;

  @NonNull
  public final LinearLayout moreOpt;

  @NonNull
  public final TextView numTitle;

  @NonNull
  public final ConstraintLayout optLayout;

  @NonNull
  public final Barrier optLayoutBarrier;

  @NonNull
  public final LinearLayoutCompat reasonView;

  @NonNull
  public final ColorTagView reminder;

  @NonNull
  public final ShadowRelativeLayout rlApprovalPreview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout selfOptLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView feedbackButton;

  @NonNull
  public final TextView adjustButton;

  @NonNull
  public final TextView statusTip;

  @NonNull
  public final ItemAttendanceUserInfoBinding userInfo;

  @NonNull
  public final RelativeLayout wrapLayout;

  protected ActivityAttendanceApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView approvalId, TextView approvalIdValue, ConstraintLayout approvalPreview, ImageView approveImg, ItemAttendanceStatusInfoBinding approveLayout, ColorTagView approveReject, ColorTagView approveRevoke, ColorTagView approved, TextView belongGroup, View centerView, TextView commitDate, TextView commitDateValue, ConstraintLayout content, LinearLayoutCompat feedbackView, FrameLayout fragmentContainer, TextView groupHead, TextView groupHeadValue, TextView groupValue, LinearLayout moreOpt, TextView numTitle, ConstraintLayout optLayout, Barrier optLayoutBarrier, LinearLayoutCompat reasonView, ColorTagView reminder, ShadowRelativeLayout rlApprovalPreview, NestedScrollView scrollView, RelativeLayout selfOptLayout, TitleBar titleBar, ItemAttendanceUserInfoBinding userInfo, RelativeLayout wrapLayout, LinearLayout bottomLayout, TextView feedbackButton, TextView adjustButton, TextView statusTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalId = approvalId;
    this.approvalIdValue = approvalIdValue;
    this.approvalPreview = approvalPreview;
    this.approveImg = approveImg;
    this.approveLayout = approveLayout;
    this.approveReject = approveReject;
    this.approveRevoke = approveRevoke;
    this.approved = approved;
    this.belongGroup = belongGroup;
    this.centerView = centerView;
    this.commitDate = commitDate;
    this.commitDateValue = commitDateValue;
    this.content = content;
    this.feedbackView = feedbackView;
    this.fragmentContainer = fragmentContainer;
    this.groupHead = groupHead;
    this.groupHeadValue = groupHeadValue;
    this.groupValue = groupValue;
    this.moreOpt = moreOpt;
    this.numTitle = numTitle;
    this.optLayout = optLayout;
    this.optLayoutBarrier = optLayoutBarrier;
    this.reasonView = reasonView;
    this.reminder = reminder;
    this.rlApprovalPreview = rlApprovalPreview;
    this.scrollView = scrollView;
    this.selfOptLayout = selfOptLayout;
    this.titleBar = titleBar;
    this.userInfo = userInfo;
    this.wrapLayout = wrapLayout;
    this.bottomLayout = bottomLayout;
    this.feedbackButton = feedbackButton;
    this.adjustButton = adjustButton;
    this.statusTip = statusTip;
  }

  @NonNull
  public static ActivityAttendanceApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceApprovalBinding>inflateInternal(inflater, R.layout.activity_attendance_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceApprovalBinding>inflateInternal(inflater, R.layout.activity_attendance_approval, null, false, component);
  }

  public static ActivityAttendanceApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAttendanceApprovalBinding) bind(component, view, R.layout.activity_attendance_approval);
  }
}
