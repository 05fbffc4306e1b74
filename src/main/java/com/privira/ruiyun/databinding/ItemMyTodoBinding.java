/*
 * Abstract data-binding holder for the item_my_todo layout, exposing four TextViews named
 * partment, status, time and title. Subclasses supply the views through the constructor, and the
 * static inflate methods hand this layout's resource id to inflateInternal.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

@SuppressWarnings("unchecked")
public abstract class ItemMyTodoBinding extends ViewDataBinding {
  @NonNull
  public final TextView partment;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Parameters are alphabetical by field name; a subclass must pass each view in its matching
   * position.
   */
  public ItemMyTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView partment, TextView status, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partment = partment;
    this.status = status;
    this.time = time;
    this.title = title;
  }

  /**
   * Convenience form that uses the default binding component.
   */
  @NonNull
  public static ItemMyTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyTodoBinding>inflateInternal(inflater, R.layout.item_my_todo, root, attachToRoot, component);
  }
}
