/*
 * Holds typed references to the views of the demo_fragment_dialog_list layout: a LinearLayout root
 * with a cancel Button, a RecyclerView, a title TextView and a divider View. The inflate overloads
 * create the layout and pass it to bind. bind finds the four children by id, casts the root and
 * calls the private constructor. A missing child stops bind with a NullPointerException naming its
 * id, so a returned instance has all fields set.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoFragmentDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RecyclerView rvDialogList;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewDivider is a plain View, so any view type with this id passes its lookup.
   */
  @NonNull
  public final View viewDivider;

  private DemoFragmentDialogListBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull RecyclerView rvDialogList, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvDialogList = rvDialogList;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only shapes the root's layout params. addView runs only
   * when attachToParent is true.
   */
  @NonNull
  public static DemoFragmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_fragment_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go btnCancel, rvDialogList, tvTitle, viewDivider, and stop at the first one missing.
   */
  @NonNull
  public static DemoFragmentDialogListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_dialog_list;
      RecyclerView rvDialogList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the given view has another type.
      return new DemoFragmentDialogListBinding((LinearLayout) rootView, btnCancel, rvDialogList,
          tvTitle, viewDivider);
    }
    // Converts the id to its resource name for the message. For example, a missing rv_dialog_list
    // gives a name ending in ":id/rv_dialog_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
