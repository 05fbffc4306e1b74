/*
 * Holds final references to the views of a message settings screen (a title bar and its shadow
 * layout, a second shadow layout and two line controller rows); a subclass finds the views and
 * passes them in.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.base.widget.LineControllerView;

public abstract class ActivityMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ShadowRelativeLayout chatSettingShadowRl;

  @NonNull
  public final LineControllerView chatToTop;

  @NonNull
  public final LineControllerView msgRevOpt;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadowRl;

  /**
   * Views must arrive in this parameter order, because the subclass fills them by casting bindings
   * entries positionally.
   */
  public ActivityMessageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowRelativeLayout chatSettingShadowRl, LineControllerView chatToTop,
      LineControllerView msgRevOpt, TitleBar titleBar, ShadowRelativeLayout titleShadowRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSettingShadowRl = chatSettingShadowRl;
    this.chatToTop = chatToTop;
    this.msgRevOpt = msgRevOpt;
    this.titleBar = titleBar;
    this.titleShadowRl = titleShadowRl;
  }
}
