/*
 * Exposes typed, final references to a screen's map view, title bar, scan button and location-row
 * views, all assigned once by the constructor from views a subclass supplies.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityTorriTroBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final TextView locationCopy;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final TextView locationValue;

  /**
   * The scan button is a ColorTagView from the app's base UI package, not a platform Button.
   */
  @NonNull
  public final ColorTagView scanBtn;

  @NonNull
  public final LinearLayout scanContainer;

  @NonNull
  public final TextView signTimeTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters follow the fields' alphabetical order. The four TextViews (locationCopy,
   * locationTitle, locationValue, signTimeTv) can be swapped without a compile error, so callers
   * must match them by name.
   */
  public ActivityTorriTroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ConstraintLayout locationContainer, TextView locationCopy,
      ImageView locationIcon, TextView locationTitle, TextView locationValue,
      ColorTagView scanBtn, LinearLayout scanContainer, TextView signTimeTv,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.locationContainer = locationContainer;
    this.locationCopy = locationCopy;
    this.locationIcon = locationIcon;
    this.locationTitle = locationTitle;
    this.locationValue = locationValue;
    this.scanBtn = scanBtn;
    this.scanContainer = scanContainer;
    this.signTimeTv = signTimeTv;
    this.titleBar = titleBar;
  }
}
