/*
 * Binds a layout with a ConstraintLayout root and six id-tagged views, with no variables or
 * observable fields. The public constructor has mapBindings fill a seven-slot array from the root,
 * and the private constructor casts those slots into the superclass fields in its parameter order.
 * A lock-guarded dirty flag is set by invalidateAll, which schedules a rebind, and cleared by
 * executeBindings.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.hwmsdk.R;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids come from several R classes, but only the id value and its slot matter to
     * mapBindings. Slots run 1 to 6, and slot 0 holds the root, so 7 slots are requested. For
     * example, tab_layout maps to 3, and bindings[3] is cast to TabLayout below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tv_more, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tab_layout, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.iv_more, 4);
        sViewsWithIds.put(com.huawei.updatesdk.R.id.divider, 5);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.pager, 6);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: the divider from slot 5 comes first and the title
        // text from slot 1 comes last, not ascending slot order. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind once all fields are in place.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to evaluate, the rebind only resets the flag to zero.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
