package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_meeting_person. The views are passed to the constructor already resolved.
 */
public abstract class FragmentMeetingPersonBinding extends ViewDataBinding {
  @NonNull
  public final View arguments;

  @NonNull
  public final View getInt;

  @NonNull
  public final View getString;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentMeetingPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, View arguments, View getInt, View getString, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arguments = arguments;
    this.getInt = getInt;
    this.getString = getString;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMeetingPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingPersonBinding>inflateInternal(inflater, R.layout.fragment_meeting_person, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingPersonBinding>inflateInternal(inflater, R.layout.fragment_meeting_person, null, false, component);
  }

  public static FragmentMeetingPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingPersonBinding) bind(component, view, R.layout.fragment_meeting_person);
  }
}
