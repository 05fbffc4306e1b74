/*
 * Exposes five views of a layout as final fields: a date text, a list, two linear layouts and a
 * title bar. A subclass resolves them from the inflated tree and passes them to the constructor,
 * which stores them once.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarTimeTv;

  @NonNull
  public final RecyclerView recordRv;

  @NonNull
  public final LinearLayout timeSelectLl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Fields are assigned from the arguments in the given order, with no lookup or cast here.
   */
  public ActivityRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calendarTimeTv, RecyclerView recordRv, LinearLayout timeSelectLl,
      TitleBar titleBar, LinearLayout titleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarTimeTv = calendarTimeTv;
    this.recordRv = recordRv;
    this.timeSelectLl = timeSelectLl;
    this.titleBar = titleBar;
    this.titleLl = titleLl;
  }
}
