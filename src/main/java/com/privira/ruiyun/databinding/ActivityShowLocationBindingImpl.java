/*
 * Builds the show-location binding by walking the inflated view tree once and placing each view
 * into a slot chosen by its resource id. It then casts those slots into the base class's typed
 * fields. There are no layout variables or expressions, so the dirty-flag cycle only records that
 * a rebind was requested, and executeBindings clears that record without touching any view.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hyphenate.easeui.R;

public class ActivityShowLocationBindingImpl extends ActivityShowLocationBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Maps view id to slot index; ids come from two R classes. Slot 0 is kept for the root, which
    // mapBindings finds by its tag, so eight ids plus the root give the size of 9 passed below.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.title_shadow_rl, 1);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.location_mapView, 3);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.bottom_rl, 4);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.address_ll, 5);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.name_tv, 6);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.address_tv, 7);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.navigation_ll, 8);
  }

  public long mDirtyFlags = -1;

  public ActivityShowLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  private ActivityShowLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the slot numbers above: slot 3, from location_mapView, becomes mapView, and
    // slot 0, the root, becomes rootLayout. A slot holding a view of another type fails here with
    // ClassCastException.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[7], (android.widget.RelativeLayout) bindings[4], (android.widget.LinearLayout) bindings[0], (com.baidu.mapapi.map.MapView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[8], (com.privira.base.ui.titileBar.TitleBar) bindings[2], (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[1]);
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks pending work; requestRebind then schedules executeBindings
        // rather than running it at once.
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
      mDirtyFlags = 0;
    }
  }
}
