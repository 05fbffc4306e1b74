/*
 * Builds ActivityMainBinding from an inflated main-screen view tree. The static sViewsWithIds
 * table maps each view id to a slot in the array that mapBindings fills. The private constructor
 * casts each slot to its view type and passes it to the base class in the order the base class
 * expects. The remaining code tracks one dirty flag under the object's lock; the layout has no
 * variables or expressions, so binding only clears that flag.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wuhanyixing.ruiyun.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 1 to 11 because slot 0 is reserved for the root, so the array needs 12
    // entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_container, 1);
    sViewsWithIds.put(R.id.fragment_nav, 2);
    sViewsWithIds.put(R.id.bottom_nav, 3);
    sViewsWithIds.put(R.id.title_bar_holder, 4);
    sViewsWithIds.put(R.id.cl_sys_noti, 5);
    sViewsWithIds.put(R.id.iv_sys_noti, 6);
    sViewsWithIds.put(R.id.tv_sys_noti, 7);
    sViewsWithIds.put(R.id.iv_noti_close, 8);
    sViewsWithIds.put(R.id.work_rl, 9);
    sViewsWithIds.put(R.id.work_iv, 10);
    sViewsWithIds.put(R.id.work_tv, 11);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is one more than the highest slot in sViewsWithIds; a smaller count would leave
    // mapBindings no room for slot 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example,
    // R.id.bottom_nav maps to slot 3, so bindings[3] is cast to BottomNavigationView and becomes
    // bottomNav. If a view's type changes in the layout, its cast here throws ClassCastException.
    super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[4]
            , (com.privira.ruiyun.ui.marquee.MarqueeTextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
    );
    // Slot 0 is the root view itself, which has no entry in the id table.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted and ignored, since the layout declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
