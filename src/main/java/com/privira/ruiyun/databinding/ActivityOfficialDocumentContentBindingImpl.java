/*
 * Fills ActivityOfficialDocumentContentBinding from an inflated view tree. mapBindings walks the
 * tree into an eight-slot array using the static id table, and the private constructor casts each
 * slot to its field. Slot 0 holds the root ConstraintLayout, which this class keeps in its own
 * field. With no variables or observed fields, binding work comes down to a dirty flag that
 * invalidateAll raises and executeBindings clears.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ActivityOfficialDocumentContentBindingImpl extends ActivityOfficialDocumentContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 come from this table, so mapBindings is asked for 8 slots. Slot 5 is keyed
        // by an id from another package's R class, and it receives whichever view in this layout
        // carries that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.official_document_content_tab, 2);
        sViewsWithIds.put(R.id.official_document_content_viewpager, 3);
        sViewsWithIds.put(R.id.confirm_back_ll, 4);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.back, 5);
        sViewsWithIds.put(R.id.confirm, 6);
        sViewsWithIds.put(R.id.water_view, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityOfficialDocumentContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOfficialDocumentContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's field order, not slot order, so backView reads slot 5 and
        // confirmView reads slot 6, as the table assigns them.
        super(bindingComponent, root, 0
            , (com.privira.base.ui.tag.ColorTagView) bindings[5]
            , (com.privira.base.ui.tag.ColorTagView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
            , (me.aurelion.x.ui.view.watermark.WaterMarkView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be found from the view later; invalidateAll
        // then raises the flag and schedules a first executeBindings pass.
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
