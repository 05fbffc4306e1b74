package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_agenda_edit_new. The views are passed to the constructor already resolved.
 */
public abstract class ActivityAgendaEditNewBinding extends ViewDataBinding {
  protected ActivityAgendaEditNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAgendaEditNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgendaEditNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgendaEditNewBinding>inflateInternal(inflater, R.layout.activity_agenda_edit_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgendaEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgendaEditNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgendaEditNewBinding>inflateInternal(inflater, R.layout.activity_agenda_edit_new, null, false, component);
  }

  public static ActivityAgendaEditNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgendaEditNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgendaEditNewBinding) bind(component, view, R.layout.activity_agenda_edit_new);
  }
}
