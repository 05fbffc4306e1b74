/*
 * Gives typed access to the item_equipments row and the title bar of the
 * demo_activity_account_security layout, under a ConstraintLayout root. The inflate overloads
 * build the tree, attach it only when asked, and then call bind. bind resolves both ids in a fixed
 * order and returns a holder only when both are present. Otherwise it throws a
 * NullPointerException naming the first missing id, so a layout that lacks either view fails as
 * soon as it is bound.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowItemView itemEquipments;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowItemView itemEquipments, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemEquipments = itemEquipments;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the layout's root view; a non-null parent still
    // determines its layout params.
    View root = inflater.inflate(R.layout.demo_activity_account_security, parent, false);
    // Callers passing true must also pass a parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // item_equipments is checked first, so when both views are absent the exception names it
      // rather than title_bar.
      id = R.id.item_equipments;
      ArrowItemView itemEquipments = ViewBindings.findChildViewById(rootView, id);
      if (itemEquipments == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DemoActivityAccountSecurityBinding((ConstraintLayout) rootView, itemEquipments,
          titleBar);
    }
    // The id left over from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
