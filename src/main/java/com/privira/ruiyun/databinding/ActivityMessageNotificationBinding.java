/*
 * Holds final references to the views of a notification settings screen (a title bar and its
 * shadow layout, a second shadow layout and two line controller rows); a subclass finds the views
 * and passes them in.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.base.widget.LineControllerView;

public abstract class ActivityMessageNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LineControllerView calls;

  @NonNull
  public final ShadowRelativeLayout chatSettingShadowRl;

  @NonNull
  public final LineControllerView msgNotifi;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadowRl;

  /**
   * Arguments must come in this order, since the subclass casts bindings entries by position to
   * fit it.
   */
  public ActivityMessageNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineControllerView calls,
      ShadowRelativeLayout chatSettingShadowRl, LineControllerView msgNotifi, TitleBar titleBar,
      ShadowRelativeLayout titleShadowRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calls = calls;
    this.chatSettingShadowRl = chatSettingShadowRl;
    this.msgNotifi = msgNotifi;
    this.titleBar = titleBar;
    this.titleShadowRl = titleShadowRl;
  }
}
