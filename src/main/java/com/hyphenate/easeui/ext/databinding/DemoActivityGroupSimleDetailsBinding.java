/*
 * Binds the simple group-details layout, rooted at a LinearLayout, to typed fields for its title
 * bar, group name and owner rows, introduction text, reason input and add-to-group button.
 * Instances come only from bind, which the two inflate overloads reach after inflating. bind
 * builds the binding once all six children are found, and otherwise throws an exception naming the
 * first missing one.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityGroupSimleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddToGroup;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ArrowItemView itemGroupName;

  @NonNull
  public final ArrowItemView itemGroupOwner;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvGroupIntroduction;

  /**
   * Reachable only from bind, which supplies views already checked against null.
   */
  private DemoActivityGroupSimleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddToGroup, @NonNull EditText etReason,
      @NonNull ArrowItemView itemGroupName, @NonNull ArrowItemView itemGroupOwner,
      @NonNull EaseTitleBar titleBar, @NonNull TextView tvGroupIntroduction) {
    this.rootView = rootView;
    this.btnAddToGroup = btnAddToGroup;
    this.etReason = etReason;
    this.itemGroupName = itemGroupName;
    this.itemGroupOwner = itemGroupOwner;
    this.titleBar = titleBar;
    this.tvGroupIntroduction = tvGroupIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityGroupSimleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityGroupSimleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value as the inflated root; attachment, if
    // requested, is done below.
    View root = inflater.inflate(R.layout.demo_activity_group_simle_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityGroupSimleDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_add_to_group;
      Button btnAddToGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToGroup == null) {
        break missingId;
      }

      id = R.id.et_reason;
      // A view under et_reason that is not an EditText triggers ClassCastException here, not the
      // missing-view exception.
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.item_group_name;
      ArrowItemView itemGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupName == null) {
        break missingId;
      }

      id = R.id.item_group_owner;
      ArrowItemView itemGroupOwner = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupOwner == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_group_introduction;
      TextView tvGroupIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupIntroduction == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DemoActivityGroupSimleDetailsBinding((LinearLayout) rootView, btnAddToGroup,
          etReason, itemGroupName, itemGroupOwner, titleBar, tvGroupIntroduction);
    }
    // For example, if btn_add_to_group is the only view found, id holds R.id.et_reason, the next
    // lookup attempted, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
