/*
 * Binds the em_fragment_group_ack_list layout, exposing its LinearLayout root and one
 * RecyclerView. Both inflate overloads end in bind, which returns a binding only if ack_list is
 * found under the root and otherwise throws a NullPointerException naming that id.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class EmFragmentGroupAckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ackList;

  /**
   * Private; bind creates instances only after the single lookup has returned a non-null
   * RecyclerView.
   */
  private EmFragmentGroupAckListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ackList) {
    this.rootView = rootView;
    this.ackList = ackList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentGroupAckListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentGroupAckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value on the layout root; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.em_fragment_group_ack_list, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentGroupAckListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one required view, the only possible failure message names ack_list.
    missingId: {
      id = R.id.ack_list;
      RecyclerView ackList = ViewBindings.findChildViewById(rootView, id);
      if (ackList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new EmFragmentGroupAckListBinding((LinearLayout) rootView, ackList);
    }
    // getResourceName turns the failed id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
