/*
 * Holds nine views as public final fields, each stored once by the constructor from what the
 * subclass mapped. They include an EditText with two ImageViews and a TextView around it, a
 * RecyclerView, a LinearLayoutCompat group with an image and a tip, a RelativeLayout bar and a
 * TitleBar.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityAttendanceSearchRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView emptyBackground;

  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Callers must match this parameter order, cancel first and titleBar last. Nothing here checks
   * the views for null, so a slot the subclass found empty becomes a null field.
   */
  public ActivityAttendanceSearchRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, ImageView clearButton, EditText editText,
      ImageView emptyBackground, TextView emptyTip, LinearLayoutCompat emptyView,
      RecyclerView recyclerView, RelativeLayout searchBar, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clearButton = clearButton;
    this.editText = editText;
    this.emptyBackground = emptyBackground;
    this.emptyTip = emptyTip;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
  }
}
