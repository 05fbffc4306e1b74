/*
 * Typed, final view references for the system-setting screen. They cover rows for personal info,
 * about, messages, recall, storage and unregister, with their icons and texts. They also cover a
 * version text and icon, a logout button with its shadow wrapper, and the title bar with its
 * shadow. The constructor stores each received view in the matching field and hands the component,
 * root and field count to ViewDataBinding; locating the views is done by the subclass.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivitySystemSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton logoutButton;

  @NonNull
  public final ShadowRelativeLayout logoutShadowLayout;

  @NonNull
  public final RelativeLayout personalInfoLayout;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final RelativeLayout recallLayout;

  @NonNull
  public final AppCompatImageView storageIcon;

  @NonNull
  public final RelativeLayout storageLayout;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final AppCompatImageView unregisterIcon;

  /**
   * The subclass fills this from the system_unregister_rl id, so the view there must be an
   * ImageView or the cast fails.
   */
  @NonNull
  public final ImageView unregisterLayout;

  @NonNull
  public final TextView unregisterText;

  @NonNull
  public final AppCompatImageView versionIcon;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadowLayout;

  /**
   * Six RelativeLayout and three AppCompatImageView parameters appear here, so the caller's order
   * alone decides which row or icon each field gets; a swap compiles silently.
   */
  public ActivitySystemSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton logoutButton, ShadowRelativeLayout logoutShadowLayout,
      RelativeLayout personalInfoLayout, RelativeLayout aboutLayout, RelativeLayout messageLayout,
      RelativeLayout recallLayout, AppCompatImageView storageIcon, RelativeLayout storageLayout,
      TextView storageText, AppCompatImageView unregisterIcon, ImageView unregisterLayout,
      TextView unregisterText, AppCompatImageView versionIcon, TextView versionText,
      TitleBar titleBar, ShadowRelativeLayout titleShadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
    this.logoutShadowLayout = logoutShadowLayout;
    this.personalInfoLayout = personalInfoLayout;
    this.aboutLayout = aboutLayout;
    this.messageLayout = messageLayout;
    this.recallLayout = recallLayout;
    this.storageIcon = storageIcon;
    this.storageLayout = storageLayout;
    this.storageText = storageText;
    this.unregisterIcon = unregisterIcon;
    this.unregisterLayout = unregisterLayout;
    this.unregisterText = unregisterText;
    this.versionIcon = versionIcon;
    this.versionText = versionText;
    this.titleBar = titleBar;
    this.titleShadowLayout = titleShadowLayout;
  }
}
