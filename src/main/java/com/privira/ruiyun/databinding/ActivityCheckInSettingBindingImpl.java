/*
 * Binds the check-in settings screen's views to typed fields, with no data variables involved. The
 * public constructor has mapBindings collect the views into a five-slot array using viewsWithIds.
 * The private constructor casts those slots into the parent's fields and calls invalidateAll. The
 * dirty flag is the only shared state and is guarded by synchronized(this): invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class ActivityCheckInSettingBindingImpl extends ActivityCheckInSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root.
        // Two ids come from the imported R class and two from the app's R class named in full.
        // Only their int values matter to mapBindings.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.title_shadow_rl, 1);
        viewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
        viewsWithIds.put(R.id.chat_setting_shadow_rl, 3);
        viewsWithIds.put(com.wuhanyixing.ruiyun.R.id.auto_check_in, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityCheckInSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers root slot 0 plus the four id slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ActivityCheckInSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.privira.base.widget.LineControllerView) bindings[4]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[3]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[2]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[1]
            );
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
