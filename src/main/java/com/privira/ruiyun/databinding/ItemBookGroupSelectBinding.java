package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_book_group_select. The views are passed to the constructor already resolved.
 */
public abstract class ItemBookGroupSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBoxWrap;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView topText;

  protected ItemBookGroupSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomText, CheckBox checkBox, CheckBox checkBoxWrap, ImageView groupIcon, TextView groupTitle, ImageView icon, TextView topText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.checkBox = checkBox;
    this.checkBoxWrap = checkBoxWrap;
    this.groupIcon = groupIcon;
    this.groupTitle = groupTitle;
    this.icon = icon;
    this.topText = topText;
  }

  @NonNull
  public static ItemBookGroupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookGroupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookGroupSelectBinding>inflateInternal(inflater, R.layout.item_book_group_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookGroupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBookGroupSelectBinding>inflateInternal(inflater, R.layout.item_book_group_select, null, false, component);
  }

  public static ItemBookGroupSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookGroupSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookGroupSelectBinding) bind(component, view, R.layout.item_book_group_select);
  }
}
