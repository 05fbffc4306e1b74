/*
 * Exposes the sign screen's views as final typed fields. These are three buttons, two hint texts,
 * a hint container, a PintView, four plain View edges named top, bottom, left and right, and the
 * title bar. The constructor stores what it receives and passes the binding component, root and
 * field count upward; finding and casting the views is left to the subclass.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.mvi.official.view.PintView;

public abstract class ActivitySignBinding extends ViewDataBinding {
  @NonNull
  public final Button againButton;

  @NonNull
  public final TextView bigHintText;

  @NonNull
  public final View bottomView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final View leftView;

  @NonNull
  public final PintView pinView;

  @NonNull
  public final View rightView;

  @NonNull
  public final TextView smallHintText;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View topView;

  /**
   * Four parameters share the type View and three share Button, so their order must match the
   * field order exactly; a swapped pair still compiles.
   */
  public ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button againButton, TextView bigHintText, View bottomView, Button cancelButton,
      LinearLayout hintLayout, View leftView, PintView pinView, View rightView,
      TextView smallHintText, Button sureButton, TitleBar titleBar, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againButton = againButton;
    this.bigHintText = bigHintText;
    this.bottomView = bottomView;
    this.cancelButton = cancelButton;
    this.hintLayout = hintLayout;
    this.leftView = leftView;
    this.pinView = pinView;
    this.rightView = rightView;
    this.smallHintText = smallHintText;
    this.sureButton = sureButton;
    this.titleBar = titleBar;
    this.topView = topView;
  }
}
