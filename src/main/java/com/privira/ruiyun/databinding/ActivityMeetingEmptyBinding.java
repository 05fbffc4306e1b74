/*
 * Holds four view references (a RelativeLayout, a text view, an image view and a TitleBar) as
 * final fields that a subclass fills once through the constructor, with no data variables. Each
 * argument is stored unchanged after ViewDataBinding's constructor has taken the component, root
 * and local field count.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityMeetingEmptyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityMeetingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout empty, AppCompatTextView emptyText, AppCompatImageView emptyView,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.titleBar = titleBar;
  }
}
