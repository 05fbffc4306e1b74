/*
 * Fills a result screen binding. A static table gives thirteen layout ids slots 1 to 13 of a
 * bindings array, and the private constructor casts those slots into the parent's view fields in
 * its parameter order and keeps slot 0, a LinearLayout, as the root. No variables or observed
 * fields are bound, so the update cycle only sets a dirty flag on invalidateAll and clears it on
 * executeBindings.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ActivityTorriTroResultBindingImpl extends ActivityTorriTroResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is the view's index in the bindings array; index 0 stays for the root.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.sign_status_iv, 2);
        sViewsWithIds.put(R.id.sign_status_tv, 3);
        sViewsWithIds.put(R.id.sign_status_cv, 4);
        sViewsWithIds.put(R.id.meeting_title, 5);
        sViewsWithIds.put(R.id.sign_line, 6);
        sViewsWithIds.put(R.id.sign_cl, 7);
        sViewsWithIds.put(R.id.sign_time_title_tv, 8);
        sViewsWithIds.put(R.id.sign_time_content, 9);
        sViewsWithIds.put(R.id.meeting_time_title_tv, 10);
        sViewsWithIds.put(R.id.meeting_time_content, 11);
        sViewsWithIds.put(R.id.meeting_location_title_tv, 12);
        sViewsWithIds.put(R.id.meeting_location_content, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityTorriTroResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: thirteen mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTorriTroResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Order follows the parent constructor, not the slots: the
        // first argument is slot 13, from meeting_location_content. Slot 4, from sign_status_cv,
        // is cast to a ColorTagView, so the layout must hold that type there.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (com.privira.base.ui.tag.ColorTagView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first bind once the fields are set.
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
        // Returns true for any variable id and stores nothing.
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
