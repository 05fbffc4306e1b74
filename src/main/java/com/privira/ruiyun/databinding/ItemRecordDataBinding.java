package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.tag.ColorTagView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_record_data. The views are passed to the constructor already resolved.
 */
public abstract class ItemRecordDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ColorTagView reissueCardCt;

  @NonNull
  public final TextView timeTv;

  protected ItemRecordDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateTv, ColorTagView reissueCardCt, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.reissueCardCt = reissueCardCt;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemRecordDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordDataBinding>inflateInternal(inflater, R.layout.item_record_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordDataBinding>inflateInternal(inflater, R.layout.item_record_data, null, false, component);
  }

  public static ItemRecordDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordDataBinding) bind(component, view, R.layout.item_record_data);
  }
}
