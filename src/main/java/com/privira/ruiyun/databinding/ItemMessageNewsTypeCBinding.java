/*
 * Declares the typed view handles of a message row with two rounded images, an included news-info
 * binding and two text views, along with static inflaters. A subclass finds the views and hands
 * them to the constructor, which keeps them in final fields. The inflate methods resolve the row
 * layout and return the binding that the data binding library creates for it.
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

public abstract class ItemMessageNewsTypeCBinding extends ViewDataBinding {
  public ItemMessageNewsTypeCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView ivImage1, RoundCornerImageView ivImage2, LayoutNewsInfoBinding newsInfo,
      TextView time, TextView tvContent) {
    // The local field count is passed through unchanged; it sizes the set of observed fields the
    // subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.newsInfo = newsInfo;
    this.time = time;
    this.tvContent = tvContent;
  }

  @NonNull
  public final RoundCornerImageView ivImage1;

  @NonNull
  public final RoundCornerImageView ivImage2;

  @NonNull
  public final LayoutNewsInfoBinding newsInfo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public static ItemMessageNewsTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageNewsTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<ItemMessageNewsTypeCBinding>inflateInternal(inflater, R.layout.item_message_news_type_c, root, attachToRoot, component);
  }
}
