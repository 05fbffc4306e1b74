package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_feedback_card_data. The views are passed to the constructor already resolved.
 */
public abstract class ItemFeedbackCardDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final TextView commitAuthor;

  @NonNull
  public final View getLayoutParams;

  @NonNull
  public final TextView optButton;

  @NonNull
  public final View setEllipsize;

  @NonNull
  public final View setMaxLines;

  @NonNull
  public final TextView setText;

  @NonNull
  public final View setTextColor;

  @NonNull
  public final View setTextSize;

  @NonNull
  public final LinearLayoutCompat statusContainer;

  protected ItemFeedbackCardDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarIcon, TextView commitAuthor, View getLayoutParams, TextView optButton, View setEllipsize, View setMaxLines, TextView setText, View setTextColor, View setTextSize, LinearLayoutCompat statusContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIcon = avatarIcon;
    this.commitAuthor = commitAuthor;
    this.getLayoutParams = getLayoutParams;
    this.optButton = optButton;
    this.setEllipsize = setEllipsize;
    this.setMaxLines = setMaxLines;
    this.setText = setText;
    this.setTextColor = setTextColor;
    this.setTextSize = setTextSize;
    this.statusContainer = statusContainer;
  }

  @NonNull
  public static ItemFeedbackCardDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackCardDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackCardDataBinding>inflateInternal(inflater, R.layout.item_feedback_card_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackCardDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackCardDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackCardDataBinding>inflateInternal(inflater, R.layout.item_feedback_card_data, null, false, component);
  }

  public static ItemFeedbackCardDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackCardDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedbackCardDataBinding) bind(component, view, R.layout.item_feedback_card_data);
  }
}
