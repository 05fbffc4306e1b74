/*
 * Declares the organisation row binding, which exposes its root RelativeLayout together with a
 * right icon and two text views. Its inflate overloads load R.layout.item_org through
 * ViewDataBinding.inflateInternal, and the three-argument form supplies the default binding
 * component.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public abstract class ItemOrgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView departmentRightIcon;

  @NonNull
  public final AppCompatTextView departmentText;

  @NonNull
  public final AppCompatTextView departmentTitleText;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The constructor's parameter order (root, icon, title text, text) differs from the field order,
   * so a subclass must pass the views in this order.
   */
  public ItemOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, AppCompatImageView departmentRightIcon,
      AppCompatTextView departmentTitleText, AppCompatTextView departmentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.departmentRightIcon = departmentRightIcon;
    this.departmentTitleText = departmentTitleText;
    this.departmentText = departmentText;
  }

  @NonNull
  public static ItemOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is accepted, since the four-argument overload marks it Nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root before it is returned.
    return ViewDataBinding.<ItemOrgBinding>inflateInternal(inflater, R.layout.item_org, root, attachToRoot, component);
  }
}
