/*
 * Builds the system-setting binding from an inflated root. mapBindings fills seventeen slots, the
 * root at 0 and sixteen views found through viewIdMap. The private constructor casts them into the
 * sixteen base fields while keeping the ConstraintLayout root itself. It then clears the root's
 * tag, attaches itself to the root and marks itself dirty. Since the binding has no variables or
 * observed fields, setVariable, onFieldChange and executeBindings do no view work.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hyphenate.easeui.R;

public class ActivitySystemSettingBindingImpl extends ActivitySystemSettingBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Keys are resource ids from two R classes, three from the one imported as R and the rest
    // fully qualified. Values are slots, and the size of 17 below is the sixteen entries plus the
    // root.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.title_shadow_rl, 1);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.system_msg_rl, 3);
    viewIdMap.put(R.id.system_about_rl, 4);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.system_version_tv, 5);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.system_version_iv, 6);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.system_storage_rl, 7);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.system_storage_tv, 8);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.system_storage_iv, 9);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.system_recall_rl, 10);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.personal_info_rl, 11);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.system_unregister_tv, 12);
    viewIdMap.put(R.id.system_unregister_iv, 13);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.logout_shadow_rl, 14);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.logout_bt, 15);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.system_unregister_rl, 16);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1;

  public ActivitySystemSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
  }

  private ActivitySystemSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example of the mapping: slot 15, logout_bt, becomes logoutButton as the first argument. Slot
    // 16, system_unregister_rl, is cast to ImageView for unregisterLayout, and slots 5 and 6
    // become versionText and versionIcon.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[15], (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[14], (android.widget.RelativeLayout) bindings[11], (android.widget.RelativeLayout) bindings[4], (android.widget.RelativeLayout) bindings[3], (android.widget.RelativeLayout) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[9], (android.widget.RelativeLayout) bindings[7], (android.widget.TextView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[13], (android.widget.ImageView) bindings[16], (android.widget.TextView) bindings[12], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (android.widget.TextView) bindings[5], (com.privira.base.ui.titileBar.TitleBar) bindings[2], (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and schedules a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag; there is no expression whose value would need to be pushed into a
      // view.
      mDirtyFlags = 0;
    }
  }
}
