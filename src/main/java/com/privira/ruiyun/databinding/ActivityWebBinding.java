/*
 * Keeps final references to a title bar and a FrameLayout web container from one layout, each set
 * once by a subclass's constructor.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.titileBar.TitleBar;

/**
   * Abstract base class for binding definitions
   */
  public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * The subclass fills webContainer from the view whose id is webview.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webContainer = webContainer;
  }
}
