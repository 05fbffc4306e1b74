package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_integral_complaint. The views are passed to the constructor already resolved.
 */
public abstract class ActivityIntegralComplaintBinding extends ViewDataBinding {
  @NonNull
  public final View actIntegralComplaintAddFile;

  @NonNull
  public final TextView actIntegralComplaintCount;

  @NonNull
  public final EditText actIntegralComplaintEt;

  @NonNull
  public final RecyclerView actIntegralComplaintFileRv;

  @NonNull
  public final RecyclerView actIntegralComplaintImgRv;

  @NonNull
  public final TextView actIntegralComplaintItem;

  @NonNull
  public final TextView actIntegralComplaintMonth;

  @NonNull
  public final TextView actIntegralComplaintScore;

  @NonNull
  public final TextView actIntegralComplaintSign;

  @NonNull
  public final TextView actIntegralComplaintSource;

  @NonNull
  public final TextView actIntegralComplaintSubmit;

  @NonNull
  public final TextView actIntegralComplaintTime;

  @NonNull
  public final TitleBar actIntegralComplaintTitleBar;

  @NonNull
  public final View contains;

  @NonNull
  public final View fileUrl;

  @NonNull
  public final ImageView pictureUrl;

  @NonNull
  public final View replace;

  protected ActivityIntegralComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount, View actIntegralComplaintAddFile, TextView actIntegralComplaintCount, EditText actIntegralComplaintEt, RecyclerView actIntegralComplaintFileRv, RecyclerView actIntegralComplaintImgRv, TextView actIntegralComplaintItem, TextView actIntegralComplaintMonth, TextView actIntegralComplaintScore, TextView actIntegralComplaintSign, TextView actIntegralComplaintSource, TextView actIntegralComplaintSubmit, TextView actIntegralComplaintTime, TitleBar actIntegralComplaintTitleBar, View contains, View fileUrl, ImageView pictureUrl, View replace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actIntegralComplaintAddFile = actIntegralComplaintAddFile;
    this.actIntegralComplaintCount = actIntegralComplaintCount;
    this.actIntegralComplaintEt = actIntegralComplaintEt;
    this.actIntegralComplaintFileRv = actIntegralComplaintFileRv;
    this.actIntegralComplaintImgRv = actIntegralComplaintImgRv;
    this.actIntegralComplaintItem = actIntegralComplaintItem;
    this.actIntegralComplaintMonth = actIntegralComplaintMonth;
    this.actIntegralComplaintScore = actIntegralComplaintScore;
    this.actIntegralComplaintSign = actIntegralComplaintSign;
    this.actIntegralComplaintSource = actIntegralComplaintSource;
    this.actIntegralComplaintSubmit = actIntegralComplaintSubmit;
    this.actIntegralComplaintTime = actIntegralComplaintTime;
    this.actIntegralComplaintTitleBar = actIntegralComplaintTitleBar;
    this.contains = contains;
    this.fileUrl = fileUrl;
    this.pictureUrl = pictureUrl;
    this.replace = replace;
  }

  @NonNull
  public static ActivityIntegralComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralComplaintBinding>inflateInternal(inflater, R.layout.activity_integral_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralComplaintBinding>inflateInternal(inflater, R.layout.activity_integral_complaint, null, false, component);
  }

  public static ActivityIntegralComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntegralComplaintBinding) bind(component, view, R.layout.activity_integral_complaint);
  }
}
