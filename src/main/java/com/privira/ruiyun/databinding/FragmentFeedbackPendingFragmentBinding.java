package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_feedback_pending_fragment. The views are passed to the constructor already resolved.
 */
public abstract class FragmentFeedbackPendingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout approvalOptionBar;

  @NonNull
  public final View canWithdrawal;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final View detailUrl;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final View getInt;

  @NonNull
  public final View handleDeadline;

  @NonNull
  public final View handleStatus;

  @NonNull
  public final View id;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentFeedbackPendingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout approvalOptionBar, View canWithdrawal, RecyclerView dataList, View detailUrl, RelativeLayout emptyLayout, AppCompatTextView emptyText, View getInt, View handleDeadline, View handleStatus, View id, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalOptionBar = approvalOptionBar;
    this.canWithdrawal = canWithdrawal;
    this.dataList = dataList;
    this.detailUrl = detailUrl;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.getInt = getInt;
    this.handleDeadline = handleDeadline;
    this.handleStatus = handleStatus;
    this.id = id;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFeedbackPendingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackPendingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackPendingFragmentBinding>inflateInternal(inflater, R.layout.fragment_feedback_pending_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackPendingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackPendingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackPendingFragmentBinding>inflateInternal(inflater, R.layout.fragment_feedback_pending_fragment, null, false, component);
  }

  public static FragmentFeedbackPendingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackPendingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackPendingFragmentBinding) bind(component, view, R.layout.fragment_feedback_pending_fragment);
  }
}
