/*
 * Builds an ActivityTorriTroBinding from an inflated layout. mapBindings collects the root and ten
 * identified views into an 11-slot array, and the private constructor casts each slot into the
 * base fields. The binding keeps no data variables, so its only state is the dirty flag:
 * invalidateAll sets it at the end of construction, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class ActivityTorriTroBindingImpl extends ActivityTorriTroBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 follow the layout ids, with the title bar at 1 and the scan button at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.bmapView, 2);
        sViewsWithIds.put(R.id.scan_container, 3);
        sViewsWithIds.put(R.id.sign_time_tv, 4);
        sViewsWithIds.put(R.id.location_container, 5);
        sViewsWithIds.put(R.id.location_title, 6);
        sViewsWithIds.put(R.id.location_icon, 7);
        sViewsWithIds.put(R.id.location_value, 8);
        sViewsWithIds.put(R.id.location_copy, 9);
        sViewsWithIds.put(R.id.scan_btn, 10);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTorriTroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTorriTroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the MapView, goes first because the base orders its parameters by field name,
        // and slot 1, the title bar, goes last.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.privira.base.ui.tag.ColorTagView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one empty binding pass pending, so hasPendingBindings returns true until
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, so this returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; the map and text views are never written here.
            mDirtyFlags = 0;
        }
    }
}
