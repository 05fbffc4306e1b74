/*
 * Splash-screen binding base with no child-view fields; its constructor only forwards the
 * component, root and field count.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
