/*
 * Holds final references to eight views of an inflated layout: text views, a divider, a tag-style
 * button, an image and a title bar. A subclass resolves the views from the view tree and passes
 * them already cast to the constructor, which stores them once. The superclass keeps the binding
 * component, root and local field count.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityQuickLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBt;

  @NonNull
  public final TextView clientKey;

  @NonNull
  public final TextView clientValue;

  @NonNull
  public final View line;

  @NonNull
  public final ColorTagView loginBt;

  @NonNull
  public final ImageView thirdAppIcon;

  @NonNull
  public final TextView thirdAppName;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores each view exactly as given and does no lookup of its own, so the order of the arguments
   * is the contract with the subclass that finds them.
   */
  public ActivityQuickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBt, TextView clientKey, TextView clientValue, View line,
      ColorTagView loginBt, ImageView thirdAppIcon, TextView thirdAppName, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBt = cancelBt;
    this.clientKey = clientKey;
    this.clientValue = clientValue;
    this.line = line;
    this.loginBt = loginBt;
    this.thirdAppIcon = thirdAppIcon;
    this.thirdAppName = thirdAppName;
    this.titleBar = titleBar;
  }
}
