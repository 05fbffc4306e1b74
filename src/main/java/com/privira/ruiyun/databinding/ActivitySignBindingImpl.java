/*
 * Creates the sign-screen binding from an inflated root. mapBindings collects the tagged root and
 * the twelve id-mapped views into a thirteen-slot array, and the private constructor casts them
 * into the base fields while keeping the ConstraintLayout root itself. It then marks everything
 * dirty. With no variables, setVariable and onFieldChange do no work, and executeBindings only
 * resets the flag.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.wuhanyixing.ruiyun.R;

public class ActivitySignBindingImpl extends ActivitySignBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Slot numbers are positions in the array that mapBindings fills: 1 to 12 come from these ids
    // and 0 is the root, so the count of 13 below is one more than the entries here.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.title_bar, 1);
    viewIdMap.put(R.id.small_hint_text, 2);
    viewIdMap.put(R.id.cancel_bt, 3);
    viewIdMap.put(R.id.again_bt, 4);
    viewIdMap.put(R.id.sure_bt, 5);
    viewIdMap.put(R.id.top_view, 6);
    viewIdMap.put(R.id.bottom_view, 7);
    viewIdMap.put(R.id.left_view, 8);
    viewIdMap.put(R.id.right_view, 9);
    // This id is written with the full class name, but it is the same R class imported above.
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.pin, 10);
    viewIdMap.put(R.id.hint_layout, 11);
    viewIdMap.put(R.id.big_hint_text, 12);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1;

  public ActivitySignBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
  }

  private ActivitySignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: slot 10, from the pin id, is cast to PintView and becomes pinView, while slot 4,
    // again_bt, becomes againButton as the first argument.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[4], (android.widget.TextView) bindings[12], (android.view.View) bindings[7], (android.widget.Button) bindings[3], (android.widget.LinearLayout) bindings[11], (android.view.View) bindings[8], (com.privira.ruiyun.mvi.official.view.PintView) bindings[10], (android.view.View) bindings[9], (android.widget.TextView) bindings[2], (android.widget.Button) bindings[5], (com.privira.base.ui.titileBar.TitleBar) bindings[1], (android.view.View) bindings[6]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to recognise the root, leaving the view's tag free.
    this.rootLayout.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing, since this binding has no variable fields to
    // set.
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
}
