/*
 * Binds the credit screen's views, including a refresh layout, a tab row and a ViewPager2, to the
 * fields of ActivityMyCreditBinding without any data expressions. Seventeen ids map to slots 1 to
 * 17 of an 18-slot array that mapBindings fills from the root. The private constructor casts the
 * slots into the superclass in the superclass's own parameter order. A single dirty bit is the
 * only state: it is set at construction and cleared by executeBindings.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhanyixing.ruiyun.R;

public class ActivityMyCreditBindingImpl extends ActivityMyCreditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Ids are matched against views in the inflated tree; an id absent from the layout leaves
        // its slot null, and the casts below pass that null through.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.refresh_layout, 2);
        viewsWithIds.put(R.id.my_credit_publicity, 3);
        viewsWithIds.put(R.id.my_credit_publicity_title, 4);
        viewsWithIds.put(R.id.my_credit_publicity_look, 5);
        viewsWithIds.put(R.id.my_credit_scoreNum, 6);
        viewsWithIds.put(R.id.my_credit_scoreNum_title, 7);
        viewsWithIds.put(R.id.my_credit_grade_num, 8);
        viewsWithIds.put(R.id.linearLayout, 9);
        viewsWithIds.put(R.id.my_credit_rankNum, 10);
        viewsWithIds.put(R.id.my_credit_rank_subNum, 11);
        viewsWithIds.put(R.id.my_credit_all, 12);
        viewsWithIds.put(R.id.my_credit_all_rank, 13);
        viewsWithIds.put(R.id.my_credit_all_rank_subNum, 14);
        // The shadow container's id comes from another module's R class; only its integer value
        // matters to the lookup.
        viewsWithIds.put(com.hyphenate.easeui.R.id.title_shadow_rl, 15);
        viewsWithIds.put(R.id.my_credit_tl, 16);
        viewsWithIds.put(R.id.my_credit_vp, 17);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public ActivityMyCreditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 = the root slot plus seventeen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }
    private ActivityMyCreditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several slots share a view type, so order matters: slot 9 (linearLayout) and slot 12
        // (my_credit_all) are both LinearLayout, and swapping them would still compile but would
        // bind the wrong views.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TabLayout) bindings[16]
            , (ViewPager2) bindings[17]
            , (SmartRefreshLayout) bindings[2]
            , (TitleBar) bindings[1]
            , (ShadowRelativeLayout) bindings[15]
            );
        // bindings[0] is the root, which mapBindings places in the first slot.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so hasPendingBindings stays true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes the read see a value written by a concurrent invalidateAll or
        // executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // Returns false for every field id because no observable fields were registered (the local
        // field count passed up is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
