/*
 * Abstract data-binding holder for the item_message_officials_type layout. It exposes a title,
 * time, author, publish time, three number labels, a divider View and a ConstraintLayout wrapper
 * as public final fields. The constructor just stores views supplied by a subclass, and the static
 * inflate methods delegate to inflateInternal with this layout's resource id, using the default
 * binding component unless one is passed.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

@SuppressWarnings("unchecked")
public abstract class ItemMessageOfficialsTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView numFile;

  @NonNull
  public final TextView numTag;

  @NonNull
  public final TextView numType;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Parameters are alphabetical by field name, not in layout order; a subclass must put each view
   * into its matching slot.
   */
  public ItemMessageOfficialsTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView author, View divider, TextView numFile, TextView numTag,
      TextView numType, TextView publishTime, ConstraintLayout rootWrap, TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.divider = divider;
    this.numFile = numFile;
    this.numTag = numTag;
    this.numType = numType;
    this.publishTime = publishTime;
    this.rootWrap = rootWrap;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ItemMessageOfficialsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers that supply their own component object; a null component is passed
   * through unchanged.
   */
  @Deprecated
  @NonNull
  public static ItemMessageOfficialsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageOfficialsTypeBinding>inflateInternal(inflater, R.layout.item_message_officials_type, root, attachToRoot, component);
  }
}
