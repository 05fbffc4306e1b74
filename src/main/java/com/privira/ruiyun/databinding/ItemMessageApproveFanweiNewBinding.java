/*
 * Declares the view fields of the approval message item layout that has detail and fill buttons
 * and a loading bar, and inflates that layout through the data-binding runtime. The constructor
 * only stores the views it is handed. ItemMessageApproveFanweiNewBindingImpl supplies them from
 * its mapped array, so the parameter order here fixes the order that subclass must pass.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privira.ruiyun.mvi.messagecenter.view.ColorSplicingTextView;
import com.wuhanyixing.ruiyun.R;

public abstract class ItemMessageApproveFanweiNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnFill;

  @NonNull
  public final LinearLayout btnFillWrap;

  @NonNull
  public final TextView btnLine;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ColorSplicingTextView mainTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleWrap;

  @NonNull
  public final LinearLayout contentWrap;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ConstraintLayout wrap;

  /**
   * Fields are final and set once here. The views arrive already found, so nothing is looked up in
   * this class.
   */
  public ItemMessageApproveFanweiNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDetail, TextView btnFill, LinearLayout btnFillWrap,
      TextView btnLine, View line, ProgressBar loadingProgress, ColorSplicingTextView mainTitle,
      TextView time, TextView title, RelativeLayout titleWrap, LinearLayout contentWrap,
      TextView tvDetail, TextView tvSubtitle, ConstraintLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.btnFill = btnFill;
    this.btnFillWrap = btnFillWrap;
    this.btnLine = btnLine;
    this.line = line;
    this.loadingProgress = loadingProgress;
    this.mainTitle = mainTitle;
    this.time = time;
    this.title = title;
    this.titleWrap = titleWrap;
    // contentWrap gets whatever view the subclass passes, which in the subclass is the one tagged
    // tv_content.
    this.contentWrap = contentWrap;
    this.tvDetail = tvDetail;
    this.tvSubtitle = tvSubtitle;
    this.wrap = wrap;
  }

  @NonNull
  public static ItemMessageApproveFanweiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
    // one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageApproveFanweiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates item_message_approve_fanwei_new and returns the binding it built for
    // it. The result is typed as this class, so the layout must map to a subclass of it.
    return ViewDataBinding.<ItemMessageApproveFanweiNewBinding>inflateInternal(inflater, R.layout.item_message_approve_fanwei_new, root, attachToRoot, component);
  }
}
