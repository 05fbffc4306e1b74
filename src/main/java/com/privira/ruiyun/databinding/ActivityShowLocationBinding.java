/*
 * Holds typed, final references to the views of the show-location screen, so callers can reach
 * them without looking them up by id. These include a map view, the name and address texts, a
 * navigation row and the title area. The constructor only stores the views it receives and passes
 * the component, root and observable-field count to the ViewDataBinding base. Finding and casting
 * the views is done by the concrete subclass before it calls this constructor.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityShowLocationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout navigationLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadowLayout;

  /**
   * Arguments arrive in field order, not layout order. A subclass that swaps two views of the same
   * type here, such as two of the LinearLayouts, still compiles but binds the wrong views.
   */
  public ActivityShowLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLayout, TextView addressText, RelativeLayout bottomLayout,
      LinearLayout rootLayout, MapView mapView, TextView nameText, LinearLayout navigationLayout,
      TitleBar titleBar, ShadowRelativeLayout titleShadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.mapView = mapView;
    this.nameText = nameText;
    this.navigationLayout = navigationLayout;
    this.titleBar = titleBar;
    this.titleShadowLayout = titleShadowLayout;
  }
}
