/*
 * Abstract data-binding holder for a selected-user item that shows an avatar and a remove image.
 * Each static method ends in ViewDataBinding using R.layout.item_group_selected_user, and the
 * library decides which concrete binding is created. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one, so
 * all paths share the same inflation and binding logic.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.image.RoundCornerImageView;
import com.hyphenate.easeui.ext.R;

public abstract class ItemGroupSelectedUserBinding extends ViewDataBinding {
@NonNull
    public final RoundCornerImageView avatar;
@NonNull
    public final ImageView remove;

  /**
   * Takes the two views already resolved by the subclass, in the order avatar, then remove.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  public ItemGroupSelectedUserBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerImageView avatar,
      ImageView remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.remove = remove;
  }

  @NonNull
  public static ItemGroupSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupSelectedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the view is returned detached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGroupSelectedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding mapped to it; root is used for attaching only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemGroupSelectedUserBinding>inflateInternal(inflater, R.layout.item_group_selected_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGroupSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupSelectedUserBinding>inflateInternal(inflater, R.layout.item_group_selected_user, null, false, component);
  }

  @Deprecated
  public static ItemGroupSelectedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by layout id. The cast expects that mapping to
    // produce this class or a subclass.
    return (ItemGroupSelectedUserBinding)bind(component, view, R.layout.item_group_selected_user);
  }
}
