/*
 * Declares a binding whose only exposed view is the LinearLayout root, which is stored once by the
 * constructor.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWorkWebStandBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  public FragmentWorkWebStandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
