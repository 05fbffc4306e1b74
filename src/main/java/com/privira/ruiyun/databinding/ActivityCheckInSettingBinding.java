/*
 * Holds typed references to the views of a settings screen: a title bar, a LineControllerView row
 * and two ShadowRelativeLayout containers. The constructor forwards the binding component, root
 * view and local field count to ViewDataBinding and stores each view in a final field. Callers
 * then reach these views through the binding's fields instead of looking them up by id.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.base.widget.LineControllerView;

public abstract class ActivityCheckInSettingBinding extends ViewDataBinding {
  @NonNull
  public final LineControllerView lineController;

  @NonNull
  public final ShadowRelativeLayout shadowLayoutFirst;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout shadowLayoutSecond;

  /**
   * The two shadow layouts share a type, so swapping their arguments would still compile while
   * putting each in the other's field.
   */
  public ActivityCheckInSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineControllerView lineController,
      ShadowRelativeLayout shadowLayoutFirst, TitleBar titleBar,
      ShadowRelativeLayout shadowLayoutSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineController = lineController;
    this.shadowLayoutFirst = shadowLayoutFirst;
    this.titleBar = titleBar;
    this.shadowLayoutSecond = shadowLayoutSecond;
  }
}
