/*
 * Abstract data-binding holder for the item_news_type_a layout, exposing a RoundCornerImageView, a
 * TextView and newsInfo, the nested binding of an included layout_news_info. The static inflate
 * methods delegate to inflateInternal with this layout's id, and a subclass passes in the views
 * and the nested binding.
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

import com.privira.base.ui.image.RoundCornerImageView;
import com.wuhanyixing.ruiyun.R;

@SuppressWarnings("unchecked")
public abstract class ItemNewsTypeABinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView image;

  /**
   * A binding object rather than a view; callers reach the included layout's views through it.
   */
  @NonNull
  public final LayoutNewsInfoBinding newsInfo;

  @NonNull
  public final TextView content;

  public ItemNewsTypeABinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView image, LayoutNewsInfoBinding newsInfo, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.newsInfo = newsInfo;
    this.content = content;
  }

  @NonNull
  public static ItemNewsTypeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsTypeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsTypeABinding>inflateInternal(inflater, R.layout.item_news_type_a, root, attachToRoot, component);
  }
}
