/*
 * Holds typed references to four views of the safe-center screen: a shadowed title area, a title
 * bar, an audit title text and a LinearLayout named imageParse. ActivitySafeCenterBindingImpl
 * supplies them once through the constructor.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivitySafeCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView auditTitleText;

  @NonNull
  public final LinearLayout imageParse;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadowLayout;

  /**
   * Parameters are in alphabetical field order, and the subclass's casts must follow that order.
   */
  public ActivitySafeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView auditTitleText, LinearLayout imageParse, TitleBar titleBar,
      ShadowRelativeLayout titleShadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditTitleText = auditTitleText;
    this.imageParse = imageParse;
    this.titleBar = titleBar;
    this.titleShadowLayout = titleShadowLayout;
  }
}
