package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_chat_file. The views are passed to the constructor already resolved.
 */
public abstract class ItemChatFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final TextView fileTitleText;

  @NonNull
  public final ImageView fileTypeIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView senderNameText;

  @NonNull
  public final AppCompatTextView senderTimeText;

  @NonNull
  public final TextView timeYearMonthLayout;

  @NonNull
  public final TextView timeYearMonthTitleText;

  protected ItemChatFileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fileSizeText, TextView fileTitleText, ImageView fileTypeIcon, View lineView, AppCompatTextView senderNameText, AppCompatTextView senderTimeText, TextView timeYearMonthLayout, TextView timeYearMonthTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileSizeText = fileSizeText;
    this.fileTitleText = fileTitleText;
    this.fileTypeIcon = fileTypeIcon;
    this.lineView = lineView;
    this.senderNameText = senderNameText;
    this.senderTimeText = senderTimeText;
    this.timeYearMonthLayout = timeYearMonthLayout;
    this.timeYearMonthTitleText = timeYearMonthTitleText;
  }

  @NonNull
  public static ItemChatFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatFileBinding>inflateInternal(inflater, R.layout.item_chat_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatFileBinding>inflateInternal(inflater, R.layout.item_chat_file, null, false, component);
  }

  public static ItemChatFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatFileBinding) bind(component, view, R.layout.item_chat_file);
  }
}
