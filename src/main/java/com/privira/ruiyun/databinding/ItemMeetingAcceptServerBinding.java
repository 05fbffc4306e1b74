/*
 * Abstract binding for a meeting accept-server row with a constraint container, a check image and
 * a text view. Callers get it only through the static inflate pair, which passes the
 * item_meeting_accept_server layout to the data binding runtime to build the concrete subclass and
 * fill these final fields.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public abstract class ItemMeetingAcceptServerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView textView;

  public ItemMeetingAcceptServerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerLayout, ImageView checkView,
      TextView textView) {
    // Fields are assigned once here from the views the subclass took out of the bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.checkView = checkView;
    this.textView = textView;
  }

  @NonNull
  public static ItemMeetingAcceptServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeetingAcceptServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; component may be null.
    return ViewDataBinding.<ItemMeetingAcceptServerBinding>inflateInternal(inflater, R.layout.item_meeting_accept_server, root, attachToRoot, component);
  }
}
