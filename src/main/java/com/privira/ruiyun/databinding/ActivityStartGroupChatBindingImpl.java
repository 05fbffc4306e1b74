/*
 * Turns an inflated start-group-chat view tree into its binding. mapBindings fills five slots, the
 * root at 0 and four views found through viewIdMap, and the private constructor casts them in the
 * base constructor's parameter order. After clearing the root's tag and attaching the binding to
 * the root, it marks itself dirty. executeBindings later only clears that mark, as there is
 * nothing to bind.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wuhanyixing.ruiyun.R;

public class ActivityStartGroupChatBindingImpl extends ActivityStartGroupChatBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.fragment_nav, 1);
    viewIdMap.put(R.id.selected_ll, 2);
    viewIdMap.put(R.id.selected_list, 3);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.confirm_button, 4);
  }

  public long mDirtyFlags = -1;

  public ActivityStartGroupChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private ActivityStartGroupChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order differs from slot order: confirm_button in slot 4 comes first as a TextView,
    // and the root in slot 0 comes third as a ConstraintLayout.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (androidx.fragment.app.FragmentContainerView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.LinearLayout) bindings[2]);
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since 0 was passed as the local field count, so this
    // never reports a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
