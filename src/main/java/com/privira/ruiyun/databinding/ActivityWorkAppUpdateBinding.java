/*
 * Keeps final references to a title bar, a ShadowRelativeLayout and a ColorTagView from one
 * layout, each stored once by the constructor.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.titileBar.TitleBar;

/**
   * Abstract base class for binding definitions
   */
  public abstract class ActivityWorkAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadowLayout;

  @NonNull
  public final ColorTagView updateTag;

  /**
   * The subclass passes updateTag from the view whose id is update; the parameters follow the
   * field names' alphabetical order.
   */
  public ActivityWorkAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, ShadowRelativeLayout titleShadowLayout, ColorTagView updateTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.titleShadowLayout = titleShadowLayout;
    this.updateTag = updateTag;
  }
}
