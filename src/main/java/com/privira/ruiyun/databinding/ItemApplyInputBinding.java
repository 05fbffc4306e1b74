package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_apply_input. The views are passed to the constructor already resolved.
 */
public abstract class ItemApplyInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editInput;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView tip;

  @NonNull
  public final EditText tvInputCount;

  @NonNull
  public final EditText tvInputTitle;

  @NonNull
  public final TextView unit;

  protected ItemApplyInputBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText editInput, TextView hint, TextView label, TextView tip, EditText tvInputCount, EditText tvInputTitle, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.hint = hint;
    this.label = label;
    this.tip = tip;
    this.tvInputCount = tvInputCount;
    this.tvInputTitle = tvInputTitle;
    this.unit = unit;
  }

  @NonNull
  public static ItemApplyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyInputBinding>inflateInternal(inflater, R.layout.item_apply_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyInputBinding>inflateInternal(inflater, R.layout.item_apply_input, null, false, component);
  }

  public static ItemApplyInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyInputBinding) bind(component, view, R.layout.item_apply_input);
  }
}
