/*
 * Abstract data-binding base for the attendance data card, holding a title, an arrow and an option
 * layout. It also holds five groups (leave, replacement, out, trip and fieldwork), each a
 * LinearLayoutCompat wrapper with value and text TextViews. A generated subclass looks the views
 * up and passes them to the constructor. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAttendanceDataCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView fieldworkText;

  @NonNull
  public final TextView fieldworkValue;

  @NonNull
  public final LinearLayoutCompat fieldworkWrap;

  @NonNull
  public final TextView leaveText;

  @NonNull
  public final TextView leaveValue;

  @NonNull
  public final LinearLayoutCompat leaveWrap;

  @NonNull
  public final LinearLayoutCompat optLayout;

  @NonNull
  public final TextView outText;

  @NonNull
  public final TextView outValue;

  @NonNull
  public final LinearLayoutCompat outWrap;

  @NonNull
  public final TextView replacementText;

  @NonNull
  public final TextView replacementValue;

  @NonNull
  public final LinearLayoutCompat replacementWrap;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tripText;

  @NonNull
  public final TextView tripValue;

  @NonNull
  public final LinearLayoutCompat tripWrap;

  /**
   * Arguments follow alphabetical field order, so subclasses must pass each view in exactly this
   * position. Because several TextView parameters sit in a row, a misplaced argument still
   * compiles.
   */
  public ViewAttendanceDataCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView fieldworkText, TextView fieldworkValue,
      LinearLayoutCompat fieldworkWrap, TextView leaveText, TextView leaveValue,
      LinearLayoutCompat leaveWrap, LinearLayoutCompat optLayout, TextView outText,
      TextView outValue, LinearLayoutCompat outWrap, TextView replacementText,
      TextView replacementValue, LinearLayoutCompat replacementWrap, TextView title,
      TextView tripText, TextView tripValue, LinearLayoutCompat tripWrap) {
    // The local field count tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.fieldworkText = fieldworkText;
    this.fieldworkValue = fieldworkValue;
    this.fieldworkWrap = fieldworkWrap;
    this.leaveText = leaveText;
    this.leaveValue = leaveValue;
    this.leaveWrap = leaveWrap;
    this.optLayout = optLayout;
    this.outText = outText;
    this.outValue = outValue;
    this.outWrap = outWrap;
    this.replacementText = replacementText;
    this.replacementValue = replacementValue;
    this.replacementWrap = replacementWrap;
    this.title = title;
    this.tripText = tripText;
    this.tripValue = tripValue;
    this.tripWrap = tripWrap;
  }
}
