/*
 * Collects the app settings views under a LinearLayout root into the base binding. The id table
 * assigns slots, mapBindings gathers the views into a twelve-element array, and the private
 * constructor casts each slot into its field. No variables are bound, so the flag methods only
 * track whether a pass is pending.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

/**
 * An implementation of {@link ActivityWorkAppSettingBinding}
 */
public class ActivityWorkAppSettingBindingImpl extends ActivityWorkAppSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Eleven ids take slots 1 to 11, and slot 0 is the root. title_shadow_rl is read through the
     * imported easeui R class and the rest through the app's R class by full name; every one must
     * resolve to the id on the layout's view.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.title_shadow_rl, 1);
        viewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
        viewsWithIds.put(com.wuhanyixing.ruiyun.R.id.app_select_rl, 3);
        viewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_tv, 4);
        viewsWithIds.put(com.wuhanyixing.ruiyun.R.id.select_rec, 5);
        viewsWithIds.put(com.wuhanyixing.ruiyun.R.id.work_app_rl, 6);
        viewsWithIds.put(com.wuhanyixing.ruiyun.R.id.work_app_title_tv, 7);
        viewsWithIds.put(com.wuhanyixing.ruiyun.R.id.work_rec, 8);
        viewsWithIds.put(com.wuhanyixing.ruiyun.R.id.hide_app_rl, 9);
        viewsWithIds.put(com.wuhanyixing.ruiyun.R.id.hide_app_title_tv, 10);
        viewsWithIds.put(com.wuhanyixing.ruiyun.R.id.hide_rec, 11);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityWorkAppSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is one root slot plus the eleven table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));

    }
    private ActivityWorkAppSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names differ from ids: slot 4 (title_tv) becomes titleText, slot 5 (select_rec)
        // becomes selectRecycler and slot 1 (title_shadow_rl) becomes titleShadowLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[2]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // The root's tag is cleared after mapping, and setRootTag records this binding on root so
        // it can be found from the view. invalidateAll then marks a pass pending.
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

    /**
     * Returns true while any flag bit is set, which holds from construction until executeBindings
     * runs.
     */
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
     * No view is updated, so a pass only zeroes the flags.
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
