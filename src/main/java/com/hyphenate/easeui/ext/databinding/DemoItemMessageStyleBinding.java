/*
 * Binds a LinearLayout row that holds a CheckBox and a TextView, both required. inflate builds the
 * tree from the layout resource and delegates to bind. bind looks up the two children in a fixed
 * order and builds the binding only when both exist.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoItemMessageStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbStyle;

  @NonNull
  public final TextView tvName;

  private DemoItemMessageStyleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbStyle,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbStyle = cbStyle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoItemMessageStyleBinding bind(@NonNull View view) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // Lookups run cb_style, then tv_name, and id is overwritten before each one. If cb_style is
    // found but tv_name is not, the break leaves id at tv_name and the exception names that ID.
    missingId: {
      id = R.id.cb_style;
      CheckBox cbStyle = ViewBindings.findChildViewById(view, id);
      if (cbStyle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(view, id);
      if (tvName == null) {
        break missingId;
      }

      return new DemoItemMessageStyleBinding((LinearLayout) view, cbStyle, tvName);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DemoItemMessageStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoItemMessageStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches the view. Attachment happens
    // through addView only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_item_message_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
