/*
 * Binds the demo_activity_privacy_index layout, a ConstraintLayout root with two arrow rows and a
 * title bar. The inflate overloads inflate the layout, attach it only on request, and hand the
 * root to bind. bind resolves the three children in order and throws a NullPointerException naming
 * the first one that is missing.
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

public final class DemoActivityPrivacyIndexBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout only after all three lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowItemView itemBlackManager;

  @NonNull
  public final ArrowItemView itemEquipmentManager;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityPrivacyIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowItemView itemBlackManager, @NonNull ArrowItemView itemEquipmentManager,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemBlackManager = itemBlackManager;
    this.itemEquipmentManager = itemEquipmentManager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityPrivacyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityPrivacyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing the parent lets the parent supply
    // layout params. The explicit addView below then does the attaching, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.demo_activity_privacy_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityPrivacyIndexBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported. If both arrow rows are missing, only
    // item_black_manager is named, because the first failure breaks out at once.
    missingId: {
      id = R.id.item_black_manager;
      ArrowItemView itemBlackManager = ViewBindings.findChildViewById(rootView, id);
      if (itemBlackManager == null) {
        break missingId;
      }

      id = R.id.item_equipment_manager;
      ArrowItemView itemEquipmentManager = ViewBindings.findChildViewById(rootView, id);
      if (itemEquipmentManager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DemoActivityPrivacyIndexBinding((ConstraintLayout) rootView, itemBlackManager,
          itemEquipmentManager, titleBar);
    }
    // Turns the int ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
