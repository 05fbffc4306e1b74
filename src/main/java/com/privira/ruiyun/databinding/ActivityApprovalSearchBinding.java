package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_approval_search. The views are passed to the constructor already resolved.
 */
public abstract class ActivityApprovalSearchBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout approvalTab;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final RecyclerView dataRec;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityApprovalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout approvalTab, TextView cancel, ImageView clear, RecyclerView dataRec, EditText edit, RelativeLayout empty, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalTab = approvalTab;
    this.cancel = cancel;
    this.clear = clear;
    this.dataRec = dataRec;
    this.edit = edit;
    this.empty = empty;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityApprovalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApprovalSearchBinding>inflateInternal(inflater, R.layout.activity_approval_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApprovalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApprovalSearchBinding>inflateInternal(inflater, R.layout.activity_approval_search, null, false, component);
  }

  public static ActivityApprovalSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApprovalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApprovalSearchBinding) bind(component, view, R.layout.activity_approval_search);
  }
}
