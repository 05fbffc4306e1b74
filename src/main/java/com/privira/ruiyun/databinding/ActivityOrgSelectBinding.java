/*
 * Keeps public final references to five views of one layout: the root ConstraintLayout, a
 * FragmentContainerView, a RecyclerView, a LinearLayout and a TextView.
 * ActivityOrgSelectBindingImpl passes them in, and each is set once in the constructor.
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

public abstract class ActivityOrgSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final FragmentContainerView fragmentNav;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final LinearLayout selectedLayout;

  /**
   * Here rootLayout is a field of this abstract class, so callers reach the root ConstraintLayout
   * through this type without casting to the Impl class.
   */
  public ActivityOrgSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton, FragmentContainerView fragmentNav, ConstraintLayout rootLayout,
      RecyclerView selectedList, LinearLayout selectedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.fragmentNav = fragmentNav;
    this.rootLayout = rootLayout;
    this.selectedList = selectedList;
    this.selectedLayout = selectedLayout;
  }
}
