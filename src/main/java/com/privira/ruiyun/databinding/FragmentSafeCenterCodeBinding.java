package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_safe_center_code. The views are passed to the constructor already resolved.
 */
public abstract class FragmentSafeCenterCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView fullNameText;

  @NonNull
  public final View groupEmpty;

  @NonNull
  public final TextView orgNameText;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final View searchResult;

  @NonNull
  public final TextView telephoneText;

  protected FragmentSafeCenterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView codeText, TextView fullNameText, View groupEmpty, TextView orgNameText, Button searchButton, EditText searchInput, View searchResult, TextView telephoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeText = codeText;
    this.fullNameText = fullNameText;
    this.groupEmpty = groupEmpty;
    this.orgNameText = orgNameText;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.searchResult = searchResult;
    this.telephoneText = telephoneText;
  }

  @NonNull
  public static FragmentSafeCenterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafeCenterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSafeCenterCodeBinding>inflateInternal(inflater, R.layout.fragment_safe_center_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafeCenterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafeCenterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSafeCenterCodeBinding>inflateInternal(inflater, R.layout.fragment_safe_center_code, null, false, component);
  }

  public static FragmentSafeCenterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSafeCenterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSafeCenterCodeBinding) bind(component, view, R.layout.fragment_safe_center_code);
  }
}
