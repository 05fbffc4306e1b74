/*
 * Holds typed references to the views of a result screen: a button, a title TextView and a title
 * bar. The constructor passes the binding metadata to ViewDataBinding and stores each view in a
 * final field.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityChangePwdResultBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView meetingTitle;

  @NonNull
  public final TitleBar titleBar;

  public ActivityChangePwdResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, TextView meetingTitle, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.meetingTitle = meetingTitle;
    this.titleBar = titleBar;
  }
}
