/*
 * Binds the group-management layout, rooted at a LinearLayout, to typed fields for its title bar,
 * dissolve button, arrow and switch rows, rules row and arrow image. Callers get an instance only
 * from bind, or from the inflate overloads that end in bind. bind looks up all eight children
 * before building anything, and the constructor is private, so each returned binding has every
 * field set to a non-null view.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.widget.ArrowItemView;
import com.hyphenate.easeui.ext.common.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityGroupManageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGroupDissolve;

  @NonNull
  public final SwitchItemView itemAt;

  @NonNull
  public final ArrowItemView itemBan;

  @NonNull
  public final ArrowItemView itemManager;

  @NonNull
  public final LinearLayout itemRules;

  @NonNull
  public final ArrowItemView itemTransfer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Takes views that bind has already verified; no other code can construct this class.
   */
  private DemoActivityGroupManageBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonGroupDissolve, @NonNull SwitchItemView itemAt,
      @NonNull ArrowItemView itemBan, @NonNull ArrowItemView itemManager,
      @NonNull LinearLayout itemRules, @NonNull ArrowItemView itemTransfer,
      @NonNull ImageView ivArrow, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.buttonGroupDissolve = buttonGroupDissolve;
    this.itemAt = itemAt;
    this.itemBan = itemBan;
    this.itemManager = itemManager;
    this.itemRules = itemRules;
    this.itemTransfer = itemTransfer;
    this.ivArrow = ivArrow;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, while the parent is still
    // used for its layout parameters.
    View root = inflater.inflate(R.layout.demo_activity_group_manage, parent, false);
    // Because the root is attached by hand, parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityGroupManageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.button_group_dissolve;
      // Lookups run in field-name order, so when several views are missing, the one reported is
      // the earliest in this sequence, starting with button_group_dissolve.
      Button buttonGroupDissolve = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupDissolve == null) {
        break missingId;
      }

      id = R.id.item_at;
      SwitchItemView itemAt = ViewBindings.findChildViewById(rootView, id);
      if (itemAt == null) {
        break missingId;
      }

      id = R.id.item_ban;
      ArrowItemView itemBan = ViewBindings.findChildViewById(rootView, id);
      if (itemBan == null) {
        break missingId;
      }

      id = R.id.item_manager;
      ArrowItemView itemManager = ViewBindings.findChildViewById(rootView, id);
      if (itemManager == null) {
        break missingId;
      }

      id = R.id.item_rules;
      LinearLayout itemRules = ViewBindings.findChildViewById(rootView, id);
      if (itemRules == null) {
        break missingId;
      }

      id = R.id.item_transfer;
      ArrowItemView itemTransfer = ViewBindings.findChildViewById(rootView, id);
      if (itemTransfer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires a LinearLayout root.
      return new DemoActivityGroupManageBinding((LinearLayout) rootView, buttonGroupDissolve, itemAt,
          itemBan, itemManager, itemRules, itemTransfer, ivArrow, titleBar);
    }
    // For example, if every view except title_bar is found, id holds R.id.title_bar and the
    // exception message ends in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
