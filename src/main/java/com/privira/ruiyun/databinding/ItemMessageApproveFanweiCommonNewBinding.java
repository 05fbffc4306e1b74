package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.ruiyun.mvi.messagecenter.view.ColorSplicingTextView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_message_approve_fanwei_common_new. The views are passed to the constructor already resolved.
 */
public abstract class ItemMessageApproveFanweiCommonNewBinding extends ViewDataBinding {
  @NonNull
  public final ColorSplicingTextView mainTitle;

  @NonNull
  public final LinearLayout subTitle2Wrap;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleWrap;

  @NonNull
  public final LinearLayout tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ConstraintLayout wrap;

  protected ItemMessageApproveFanweiCommonNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorSplicingTextView mainTitle, LinearLayout subTitle2Wrap, TextView time, TextView title, RelativeLayout titleWrap, LinearLayout tvContent, TextView tvDetail, TextView tvSubtitle, ConstraintLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTitle = mainTitle;
    this.subTitle2Wrap = subTitle2Wrap;
    this.time = time;
    this.title = title;
    this.titleWrap = titleWrap;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvSubtitle = tvSubtitle;
    this.wrap = wrap;
  }

  @NonNull
  public static ItemMessageApproveFanweiCommonNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageApproveFanweiCommonNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageApproveFanweiCommonNewBinding>inflateInternal(inflater, R.layout.item_message_approve_fanwei_common_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageApproveFanweiCommonNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageApproveFanweiCommonNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageApproveFanweiCommonNewBinding>inflateInternal(inflater, R.layout.item_message_approve_fanwei_common_new, null, false, component);
  }

  public static ItemMessageApproveFanweiCommonNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageApproveFanweiCommonNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageApproveFanweiCommonNewBinding) bind(component, view, R.layout.item_message_approve_fanwei_common_new);
  }
}
