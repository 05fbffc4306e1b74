package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_approval_signature. The views are passed to the constructor already resolved.
 */
public abstract class ActivityApprovalSignatureBinding extends ViewDataBinding {
  @NonNull
  public final View addAfterOption;

  @NonNull
  public final View addBeforeOption;

  @NonNull
  public final Button addMemberButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final AppCompatEditText editInput;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityApprovalSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount, View addAfterOption, View addBeforeOption, Button addMemberButton, TextView countText, AppCompatEditText editInput, RecyclerView memberList, TextView submitButton, TextView tipText, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAfterOption = addAfterOption;
    this.addBeforeOption = addBeforeOption;
    this.addMemberButton = addMemberButton;
    this.countText = countText;
    this.editInput = editInput;
    this.memberList = memberList;
    this.submitButton = submitButton;
    this.tipText = tipText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityApprovalSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApprovalSignatureBinding>inflateInternal(inflater, R.layout.activity_approval_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApprovalSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApprovalSignatureBinding>inflateInternal(inflater, R.layout.activity_approval_signature, null, false, component);
  }

  public static ActivityApprovalSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApprovalSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApprovalSignatureBinding) bind(component, view, R.layout.activity_approval_signature);
  }
}
