package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_head_line_detail. The views are passed to the constructor already resolved.
 */
public abstract class ActivityHeadLineDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout webContainer;

  protected ActivityHeadLineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, ImageView ivCollect, ImageView ivHead, ImageView ivPraise, ImageView ivShare, TitleBar titleBar, TextView tvCollect, TextView tvLikes, TextView tvPublisher, TextView tvShare, TextView tvTime, TextView tvTitle, LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivCollect = ivCollect;
    this.ivHead = ivHead;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.titleBar = titleBar;
    this.tvCollect = tvCollect;
    this.tvLikes = tvLikes;
    this.tvPublisher = tvPublisher;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webContainer = webContainer;
  }

  @NonNull
  public static ActivityHeadLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadLineDetailBinding>inflateInternal(inflater, R.layout.activity_head_line_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadLineDetailBinding>inflateInternal(inflater, R.layout.activity_head_line_detail, null, false, component);
  }

  public static ActivityHeadLineDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadLineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHeadLineDetailBinding) bind(component, view, R.layout.activity_head_line_detail);
  }
}
