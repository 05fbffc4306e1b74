/*
 * Declares the views of the first headline list item type: an icon, a title and a nested binding
 * for the shared bottom row. The constructor takes views a subclass has already located and keeps
 * them in final fields. Both inflate overloads end in ViewDataBinding.inflateInternal for
 * item_privira_headlines_list_type1 and cast the returned binding to this type.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public abstract class ItemPriviraHeadlinesListType1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Binding of the included bottom row, so its views are reached through this field rather than
   * directly.
   */
  @NonNull
  public final ItemPriviraHeadlineBottomBinding headlineBottom;

  public ItemPriviraHeadlinesListType1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconView, AppCompatTextView titleText,
      ItemPriviraHeadlineBottomBinding headlineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.headlineBottom = headlineBottom;
  }

  @NonNull
  public static ItemPriviraHeadlinesListType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, because the four-argument overload that takes
    // it explicitly is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriviraHeadlinesListType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemPriviraHeadlinesListType1Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_privira_headlines_list_type1, root, attachToRoot, bindingComponent);
  }
}
