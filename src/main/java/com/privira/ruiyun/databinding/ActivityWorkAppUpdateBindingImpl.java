/*
 * Finds three views under a LinearLayout root and passes them to the base binding. mapBindings
 * fills a four-element array from the id table, and the constructor casts slots 1 to 3. The dirty
 * flag only marks a pending pass, since nothing is bound to data.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

/**
 * An implementation of {@link ActivityWorkAppUpdateBinding}
 */
public class ActivityWorkAppUpdateBindingImpl extends ActivityWorkAppUpdateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * title_shadow_rl is read through the imported easeui R class, and title_bar and update
     * through the app's R class. Slots 1 to 3 follow and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.title_shadow_rl, 1);
        viewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
        viewsWithIds.put(com.wuhanyixing.ruiyun.R.id.update, 3);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityWorkAppUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root slot plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));

    }
    private ActivityWorkAppUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.privira.base.ui.titileBar.TitleBar) bindings[2]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[1]
            , (com.privira.base.ui.tag.ColorTagView) bindings[3]
            );
        // The root's tag is cleared after mapping, and setRootTag ties the binding to root;
        // invalidateAll then sets the flag to 1 and requests a pass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
     * Nothing is written to views, so a pass only resets the flags to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
