/*
 * Declares the typed view references for the browser activity layout; a generated subclass fills
 * them from the inflated view tree and hands them to ViewDataBinding through this constructor.
 */
package com.privira.browser.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityBrowserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llTitleChoice;

  @NonNull
  public final LinearLayout rightMenuWrap;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleChoice;

  @NonNull
  public final LinearLayout titleClose;

  @NonNull
  public final ShadowRelativeLayout titleShadowRl;

  @NonNull
  public final LinearLayout webContainer;

  /**
   * Each view argument is stored unchanged in its final field; the subclass decides which inflated
   * view goes to which parameter, so this parameter order must match its casts.
   */
  public ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, LinearLayout llTitleChoice, LinearLayout rightMenuWrap, TextView rightText,
      TabLayout tabBar, TitleBar titleBar, TextView titleChoice, LinearLayout titleClose,
      ShadowRelativeLayout titleShadowRl, LinearLayout webContainer) {
    // The root view and the count of tracked local fields go straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.llTitleChoice = llTitleChoice;
    this.rightMenuWrap = rightMenuWrap;
    this.rightText = rightText;
    this.tabBar = tabBar;
    this.titleBar = titleBar;
    this.titleChoice = titleChoice;
    this.titleClose = titleClose;
    this.titleShadowRl = titleShadowRl;
    this.webContainer = webContainer;
  }
}
