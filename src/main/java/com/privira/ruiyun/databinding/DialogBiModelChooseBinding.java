/*
 * Holds view binding references for a dialog with a LinearLayout root, plus an icon, a
 * ColorTagView, a title and a WheelView from the base module.
 */
package com.privira.ruiyun.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.widget.WheelView;

public final class DialogBiModelChooseBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ColorTagView colorTag;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WheelView wheelView;

  private DialogBiModelChooseBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView icon,
      @NonNull ColorTagView colorTag, @NonNull TextView titleView, @NonNull WheelView wheelView) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.colorTag = colorTag;
    this.titleView = titleView;
    this.wheelView = wheelView;
  }

  /**
   * Narrowed to LinearLayout, the concrete root type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
