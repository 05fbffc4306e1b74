/*
 * Abstract data-binding holder exposing an arrow image and time title and value text views as
 * final fields for its concrete subclasses and callers.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTravelRealtimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeValue;

  public ViewTravelRealtimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView timeTitle, TextView timeValue) {
    // Hands the binding component, root and local field count to ViewDataBinding before storing
    // the three views.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.timeTitle = timeTitle;
    this.timeValue = timeValue;
  }
}
