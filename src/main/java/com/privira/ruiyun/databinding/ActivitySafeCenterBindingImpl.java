/*
 * Builds the safe-center binding from an inflated tree. mapBindings fills a five-slot array from
 * the id table, and the private constructor casts the slots into the parent's fields. The
 * remaining methods manage a dirty flag, which executeBindings simply clears because no variables
 * are bound.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.hyphenate.easeui.R;

public class ActivitySafeCenterBindingImpl extends ActivitySafeCenterBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The shadow row's id comes from the imported com.hyphenate.easeui resource class, while the
    // other three use the app's own R by full name. Both resolve to int ids, so mapping works the
    // same way for all four.
    sViewsWithIds.put(R.id.title_shadow_rl, 1);
    sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
    sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.behavior_audit_title_tv, 3);
    sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.image_parse, 4);
  }

  public ActivitySafeCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySafeCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in the parent's parameter order: slot 3 is the audit title text
    // (behavior_audit_title_tv), and slot 1 is the shadow layout.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (LinearLayout) bindings[4], (TitleBar) bindings[2], (ShadowRelativeLayout) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as handled without storing anything.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
