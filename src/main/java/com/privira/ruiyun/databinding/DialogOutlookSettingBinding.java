/*
 * Declares the content layout, ivClose, ivTop and tvCloseSync fields of a data-binding layout. A
 * subclass locates the views and passes them into this constructor. The first three arguments go
 * to ViewDataBinding, whose setup finishes before the fields are assigned.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOutlookSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCloseSync;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * DialogOutlookSettingBindingImpl passes 0.
   */
  public DialogOutlookSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, ImageView ivClose, ImageView ivTop, TextView tvCloseSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvCloseSync = tvCloseSync;
  }
}
