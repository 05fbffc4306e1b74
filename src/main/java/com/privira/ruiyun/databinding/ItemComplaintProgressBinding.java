package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.tag.ColorTagView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_complaint_progress. The views are passed to the constructor already resolved.
 */
public abstract class ItemComplaintProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentDesc;

  @NonNull
  public final View findViewById;

  @NonNull
  public final TextView scoreNum;

  @NonNull
  public final View scoreTitle;

  @NonNull
  public final ColorTagView status;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTime;

  protected ItemComplaintProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, TextView content, TextView contentDesc, View findViewById, TextView scoreNum, View scoreTitle, ColorTagView status, ImageView statusIcon, TextView statusTitle, TextView userName, TextView userTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.contentDesc = contentDesc;
    this.findViewById = findViewById;
    this.scoreNum = scoreNum;
    this.scoreTitle = scoreTitle;
    this.status = status;
    this.statusIcon = statusIcon;
    this.statusTitle = statusTitle;
    this.userName = userName;
    this.userTime = userTime;
  }

  @NonNull
  public static ItemComplaintProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplaintProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplaintProgressBinding>inflateInternal(inflater, R.layout.item_complaint_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplaintProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplaintProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemComplaintProgressBinding>inflateInternal(inflater, R.layout.item_complaint_progress, null, false, component);
  }

  public static ItemComplaintProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplaintProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComplaintProgressBinding) bind(component, view, R.layout.item_complaint_progress);
  }
}
