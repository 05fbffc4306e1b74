/*
 * Abstract data-binding holder for the item_message_news_type_f layout, exposing four TextViews
 * (time, content, date, name) as public final fields. The constructor only stores views handed in
 * by a subclass, and the static inflate methods pass this layout's resource id to the library's
 * inflateInternal, which returns the binding for the inflated layout.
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
public abstract class ItemMessageNewsTypeFBinding extends ViewDataBinding {
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  /**
   * Subclasses must pass the views in exactly this parameter order; _localFieldCount is the number
   * of observed fields the base class tracks.
   */
  public ItemMessageNewsTypeFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time, TextView content, TextView date, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.content = content;
    this.date = date;
    this.name = name;
  }

  /**
   * Uses the process-wide default binding component; root and attachToRoot follow LayoutInflater
   * rules, so a null root with attachToRoot false gives a detached view.
   */
  @NonNull
  public static ItemMessageNewsTypeFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageNewsTypeFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageNewsTypeFBinding>inflateInternal(inflater, R.layout.item_message_news_type_f, root, attachToRoot, component);
  }
}
