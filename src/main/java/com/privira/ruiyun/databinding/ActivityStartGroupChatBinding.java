/*
 * Typed view references for the start-group-chat screen: a confirm text, a fragment container, a
 * selected-members list and its container, and the ConstraintLayout root.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityStartGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final FragmentContainerView fragmentNavContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final LinearLayout selectedLayout;

  /**
   * rootLayout is a parameter here, unlike bindings that keep their root in the subclass, so the
   * subclass must pass slot 0 as this argument.
   */
  public ActivityStartGroupChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmButton, FragmentContainerView fragmentNavContainer,
      ConstraintLayout rootLayout, RecyclerView selectedList, LinearLayout selectedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.fragmentNavContainer = fragmentNavContainer;
    this.rootLayout = rootLayout;
    this.selectedList = selectedList;
    this.selectedLayout = selectedLayout;
  }
}
