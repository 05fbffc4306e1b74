/*
 * Abstract data-binding holder for a group selection item with an avatar, a checkbox and a name.
 * Every static method resolves to ViewDataBinding with R.layout.item_group_select_user, and the
 * library supplies the concrete class for that layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, so both groups inflate
 * and bind the same way.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.image.RoundCornerImageView;
import com.hyphenate.easeui.ext.R;

public abstract class ItemGroupSelectUserBinding extends ViewDataBinding {
@NonNull
    public final RoundCornerImageView avatar;
@NonNull
    public final CheckBox checkbox;
@NonNull
    public final TextView name;

  /**
   * The parameter order is avatar, checkbox, name. Subclasses must pass the views in that order
   * whatever their slot order is.
   */
  public ItemGroupSelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerImageView avatar,
      CheckBox checkbox, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.checkbox = checkbox;
    this.name = name;
  }

  @NonNull
  public static ItemGroupSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGroupSelectUserBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation and returns the binding the library maps to this layout
    // id.
    return ViewDataBinding.<ItemGroupSelectUserBinding>inflateInternal(inflater, R.layout.item_group_select_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGroupSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupSelectUserBinding>inflateInternal(inflater, R.layout.item_group_select_user, null, false, component);
  }

  @Deprecated
  public static ItemGroupSelectUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by layout id. The cast assumes the mapping for
    // R.layout.item_group_select_user produces this type.
    return (ItemGroupSelectUserBinding)bind(component, view, R.layout.item_group_select_user);
  }
}
