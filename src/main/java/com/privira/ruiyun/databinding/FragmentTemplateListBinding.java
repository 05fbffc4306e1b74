package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_template_list. The views are passed to the constructor already resolved.
 */
public abstract class FragmentTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final View b;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadowRl;

  protected FragmentTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount, View b, RecyclerView rec, SmartRefreshLayout refreshLayout, TitleBar titleBar, ShadowRelativeLayout titleShadowRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.rec = rec;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.titleShadowRl = titleShadowRl;
  }

  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateListBinding>inflateInternal(inflater, R.layout.fragment_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateListBinding>inflateInternal(inflater, R.layout.fragment_template_list, null, false, component);
  }

  public static FragmentTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTemplateListBinding) bind(component, view, R.layout.fragment_template_list);
  }
}
