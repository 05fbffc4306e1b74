/*
 * Abstract data-binding holder for a group member item with an avatar, a name and a remove image.
 * The static methods hand R.layout.item_group_member to ViewDataBinding, which creates the
 * concrete binding mapped to that layout. The shorter overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take a component explicitly.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.image.RoundCornerImageView;
import com.hyphenate.easeui.ext.R;

public abstract class ItemGroupMemberBinding extends ViewDataBinding {
@NonNull
    public final RoundCornerImageView avatar;
@NonNull
    public final TextView name;
@NonNull
    public final RoundCornerImageView remove;

  /**
   * Called by the concrete subclass with the three views already resolved. _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  public ItemGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerImageView avatar,
      TextView name, RoundCornerImageView remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.remove = remove;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; attachToRoot decides whether the view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to it. It
    // attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemGroupMemberBinding>inflateInternal(inflater, R.layout.item_group_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupMemberBinding>inflateInternal(inflater, R.layout.item_group_member, null, false, component);
  }

  @Deprecated
  public static ItemGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding from the layout id. The cast holds only if that
    // mapping yields this class or a subclass.
    return (ItemGroupMemberBinding)bind(component, view, R.layout.item_group_member);
  }
}
