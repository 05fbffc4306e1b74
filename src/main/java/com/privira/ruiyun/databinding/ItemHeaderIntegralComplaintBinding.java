package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.ruiyun.ui.FlowLayout;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_header_integral_complaint. The views are passed to the constructor already resolved.
 */
public abstract class ItemHeaderIntegralComplaintBinding extends ViewDataBinding {
  @NonNull
  public final ShadowRelativeLayout itemComplaintHeaderAppendix;

  @NonNull
  public final LinearLayout itemComplaintHeaderAppendixFile;

  @NonNull
  public final ImageView itemComplaintHeaderIcon;

  @NonNull
  public final ShadowRelativeLayout itemComplaintHeaderIntegralInfo;

  @NonNull
  public final TextView itemComplaintHeaderPart;

  @NonNull
  public final ShadowRelativeLayout itemComplaintHeaderPass;

  @NonNull
  public final TextView itemComplaintHeaderPassNum;

  @NonNull
  public final TextView itemComplaintHeaderPassUnit;

  @NonNull
  public final FlowLayout itemComplaintHeaderReasonFl;

  @NonNull
  public final ShadowRelativeLayout itemComplaintHeaderReasonInfo;

  @NonNull
  public final TextView itemComplaintHeaderReasonTime;

  @NonNull
  public final TextView itemComplaintHeaderReasonTitle;

  @NonNull
  public final ShadowRelativeLayout itemComplaintHeaderUserInfo;

  @NonNull
  public final TextView itemComplaintHeaderUserName;

  @NonNull
  public final TextView itemIntegralDetail;

  @NonNull
  public final TextView itemIntegralMonth;

  @NonNull
  public final TextView itemIntegralScore;

  @NonNull
  public final TextView itemIntegralTime;

  @NonNull
  public final TextView itemIntegralTitle;

  @NonNull
  public final TextView itemIntegralUnit;

  protected ItemHeaderIntegralComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowRelativeLayout itemComplaintHeaderAppendix, LinearLayout itemComplaintHeaderAppendixFile, ImageView itemComplaintHeaderIcon, ShadowRelativeLayout itemComplaintHeaderIntegralInfo, TextView itemComplaintHeaderPart, ShadowRelativeLayout itemComplaintHeaderPass, TextView itemComplaintHeaderPassNum, TextView itemComplaintHeaderPassUnit, FlowLayout itemComplaintHeaderReasonFl, ShadowRelativeLayout itemComplaintHeaderReasonInfo, TextView itemComplaintHeaderReasonTime, TextView itemComplaintHeaderReasonTitle, ShadowRelativeLayout itemComplaintHeaderUserInfo, TextView itemComplaintHeaderUserName, TextView itemIntegralDetail, TextView itemIntegralMonth, TextView itemIntegralScore, TextView itemIntegralTime, TextView itemIntegralTitle, TextView itemIntegralUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemComplaintHeaderAppendix = itemComplaintHeaderAppendix;
    this.itemComplaintHeaderAppendixFile = itemComplaintHeaderAppendixFile;
    this.itemComplaintHeaderIcon = itemComplaintHeaderIcon;
    this.itemComplaintHeaderIntegralInfo = itemComplaintHeaderIntegralInfo;
    this.itemComplaintHeaderPart = itemComplaintHeaderPart;
    this.itemComplaintHeaderPass = itemComplaintHeaderPass;
    this.itemComplaintHeaderPassNum = itemComplaintHeaderPassNum;
    this.itemComplaintHeaderPassUnit = itemComplaintHeaderPassUnit;
    this.itemComplaintHeaderReasonFl = itemComplaintHeaderReasonFl;
    this.itemComplaintHeaderReasonInfo = itemComplaintHeaderReasonInfo;
    this.itemComplaintHeaderReasonTime = itemComplaintHeaderReasonTime;
    this.itemComplaintHeaderReasonTitle = itemComplaintHeaderReasonTitle;
    this.itemComplaintHeaderUserInfo = itemComplaintHeaderUserInfo;
    this.itemComplaintHeaderUserName = itemComplaintHeaderUserName;
    this.itemIntegralDetail = itemIntegralDetail;
    this.itemIntegralMonth = itemIntegralMonth;
    this.itemIntegralScore = itemIntegralScore;
    this.itemIntegralTime = itemIntegralTime;
    this.itemIntegralTitle = itemIntegralTitle;
    this.itemIntegralUnit = itemIntegralUnit;
  }

  @NonNull
  public static ItemHeaderIntegralComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderIntegralComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderIntegralComplaintBinding>inflateInternal(inflater, R.layout.item_header_integral_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderIntegralComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderIntegralComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderIntegralComplaintBinding>inflateInternal(inflater, R.layout.item_header_integral_complaint, null, false, component);
  }

  public static ItemHeaderIntegralComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderIntegralComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeaderIntegralComplaintBinding) bind(component, view, R.layout.item_header_integral_complaint);
  }
}
