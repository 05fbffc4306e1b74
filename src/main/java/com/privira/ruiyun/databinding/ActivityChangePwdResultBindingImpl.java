/*
 * Concrete binding for the result layout. The public constructor collects three child views by
 * slot through mapBindings. The private constructor casts them into the parent's fields, keeps the
 * root LinearLayout in slot 0, tags the root and requests a rebind. With no variables bound, the
 * dirty flag only marks whether a rebind is pending.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

public class ActivityChangePwdResultBindingImpl extends ActivityChangePwdResultBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set at start, so a new binding reports pending work until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  static {
    // Slots 1 to 3. The finish_bt id at slot 3 becomes the parent's button field, so the field
    // names follow the parent, not the ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.meeting_title, 2);
    sViewsWithIds.put(R.id.finish_bt, 3);
  }

  public ActivityChangePwdResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private ActivityChangePwdResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is reversed relative to the parameters: slot 3 is the button, slot 2 the title
    // text and slot 1 the title bar.
    super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[2],
        (TitleBar) bindings[1]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called only after all views are assigned, so the scheduled rebind works on a complete
    // binding.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and keeps nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }
}
