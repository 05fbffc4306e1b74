package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.privira.base.ui.tag.ColorTagView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_meeting_range_select. The views are passed to the constructor already resolved.
 */
public abstract class ItemMeetingRangeSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ColorTagView hasPassCtv;

  @NonNull
  public final ColorTagView hasUsedCtv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeRangeTv;

  @NonNull
  public final TextView usedByTv;

  protected ItemMeetingRangeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkImg, ColorTagView hasPassCtv, ColorTagView hasUsedCtv, ConstraintLayout rootLayout, TextView timeRangeTv, TextView usedByTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImg = checkImg;
    this.hasPassCtv = hasPassCtv;
    this.hasUsedCtv = hasUsedCtv;
    this.rootLayout = rootLayout;
    this.timeRangeTv = timeRangeTv;
    this.usedByTv = usedByTv;
  }

  @NonNull
  public static ItemMeetingRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeetingRangeSelectBinding>inflateInternal(inflater, R.layout.item_meeting_range_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeetingRangeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMeetingRangeSelectBinding>inflateInternal(inflater, R.layout.item_meeting_range_select, null, false, component);
  }

  public static ItemMeetingRangeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeetingRangeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeetingRangeSelectBinding) bind(component, view, R.layout.item_meeting_range_select);
  }
}
