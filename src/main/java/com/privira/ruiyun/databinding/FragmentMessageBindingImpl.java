/*
 * Turns the inflated message screen layout into typed view fields, with nothing bound from data.
 * Eighteen view ids get slots 1 to 18 in a static table, and mapBindings collects the views into a
 * 19-slot array whose slot 0 is the root ConstraintLayout. The private constructor hands those
 * views to the superclass in the superclass's own parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object lock: it is set to 1,
 * reported as pending, then cleared.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put fixes the array slot a view lands in. If a number changes here but the matching
        // bindings index below does not, the constructor gets the wrong view or a
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.head_iv, 3);
        sViewsWithIds.put(R.id.user_ll, 4);
        sViewsWithIds.put(R.id.userName, 5);
        sViewsWithIds.put(R.id.name_arrow, 6);
        sViewsWithIds.put(R.id.loading_ll, 7);
        sViewsWithIds.put(R.id.loading_tv, 8);
        sViewsWithIds.put(R.id.loading_iv, 9);
        sViewsWithIds.put(R.id.title_bar_feedback, 10);
        sViewsWithIds.put(R.id.title_bar_feedback_dot, 11);
        sViewsWithIds.put(R.id.title_bar_service, 12);
        sViewsWithIds.put(R.id.title_bar_add, 13);
        sViewsWithIds.put(R.id.app_pager, 14);
        sViewsWithIds.put(R.id.app_pager_indicator, 15);
        sViewsWithIds.put(R.id.skeleton_holder, 16);
        sViewsWithIds.put(R.id.top_divider, 17);
        sViewsWithIds.put(R.id.fragment_approval_nav, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 numbered slots plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is not slot order. The ViewPager2 from slot 14 comes first, and the plain View
        // from slot 17 sits third from the end.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.fragment.app.FragmentContainerView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 rather than 0 is what makes hasPendingBindings report work
                // until the scheduled pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts, whether it is the all-ones initial value or the 1 set
                // by invalidateAll.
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

    // No bound variables, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
