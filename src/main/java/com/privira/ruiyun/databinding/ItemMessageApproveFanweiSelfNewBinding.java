/*
 * Declares the nine view fields of the shorter approval item layout, which has a detail button but
 * no fill button or progress bar. It offers inflate methods that defer to the data-binding runtime
 * for item_message_approve_fanwei_self_new. The constructor only stores the views it is given, and
 * ItemMessageApproveFanweiSelfNewBindingImpl passes them in this parameter order.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public abstract class ItemMessageApproveFanweiSelfNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final View line;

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
   * Each parameter is stored unchanged in its final field. A subclass that passed views in the
   * wrong order would leave fields pointing at the wrong views or would fail its casts.
   */
  public ItemMessageApproveFanweiSelfNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDetail, View line, TextView time, TextView title,
      RelativeLayout titleWrap, LinearLayout contentWrap, TextView tvDetail, TextView tvSubtitle,
      ConstraintLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.line = line;
    this.time = time;
    this.title = title;
    this.titleWrap = titleWrap;
    this.contentWrap = contentWrap;
    this.tvDetail = tvDetail;
    this.tvSubtitle = tvSubtitle;
    this.wrap = wrap;
  }

  @NonNull
  public static ItemMessageApproveFanweiSelfNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageApproveFanweiSelfNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete type of the returned binding is whatever the runtime maps to this layout.
    return ViewDataBinding.<ItemMessageApproveFanweiSelfNewBinding>inflateInternal(inflater, R.layout.item_message_approve_fanwei_self_new, root, attachToRoot, component);
  }
}
