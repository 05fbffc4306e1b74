/*
 * Exposes four views of an edit layout as final fields: two text views, an editable
 * AppCompatEditText and a title bar. A subclass resolves them from the inflated tree and passes
 * them in, and the constructor stores each once.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityReviewEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigns the given views to fields in parameter order, doing no lookup itself.
   */
  public ActivityReviewEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, AppCompatEditText editText, TextView secondText, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.editText = editText;
    this.secondText = secondText;
    this.titleBar = titleBar;
  }
}
