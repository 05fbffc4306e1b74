package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_agenda_edit. The views are passed to the constructor already resolved.
 */
public abstract class FragmentAgendaEditBinding extends ViewDataBinding {
  @NonNull
  public final ColorTagView addTagView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final AppCompatEditText editInput;

  @NonNull
  public final TextView getContext;

  @NonNull
  public final View line;

  @NonNull
  public final TextView numInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ColorTagView timeTagView;

  @NonNull
  public final TitleBar titleBar;

  protected FragmentAgendaEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorTagView addTagView, ImageView deleteIcon, AppCompatEditText editInput, TextView getContext, View line, TextView numInput, RecyclerView recyclerView, TextView saveText, ColorTagView timeTagView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTagView = addTagView;
    this.deleteIcon = deleteIcon;
    this.editInput = editInput;
    this.getContext = getContext;
    this.line = line;
    this.numInput = numInput;
    this.recyclerView = recyclerView;
    this.saveText = saveText;
    this.timeTagView = timeTagView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentAgendaEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgendaEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgendaEditBinding>inflateInternal(inflater, R.layout.fragment_agenda_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgendaEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgendaEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgendaEditBinding>inflateInternal(inflater, R.layout.fragment_agenda_edit, null, false, component);
  }

  public static FragmentAgendaEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgendaEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAgendaEditBinding) bind(component, view, R.layout.fragment_agenda_edit);
  }
}
