/*
 * Binds the credit-detail layout's title bar, text views and one LinearLayoutCompat to the fields
 * of ActivityMyCreditDetailBinding. mapBindings fills a 13-slot array, with the root at slot 0 and
 * twelve ids at slots 1 to 12. The private constructor passes them to the superclass and then tags
 * the root with this binding. Its dirty-flag methods only record whether executeBindings still has
 * to run, and executeBindings does so by clearing the flag.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

public class ActivityMyCreditDetailBindingImpl extends ActivityMyCreditDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Every id in this table comes from this app's R class.
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.item_integral_title, 2);
        viewsWithIds.put(R.id.item_integral_unit, 3);
        viewsWithIds.put(R.id.item_integral_score, 4);
        viewsWithIds.put(R.id.item_integral_time, 5);
        viewsWithIds.put(R.id.item_integral_month, 6);
        viewsWithIds.put(R.id.item_integral_detail, 7);
        viewsWithIds.put(R.id.evaluationContent, 8);
        viewsWithIds.put(R.id.assessResult, 9);
        viewsWithIds.put(R.id.assessDetail, 10);
        viewsWithIds.put(R.id.integral_question, 11);
        viewsWithIds.put(R.id.integral_action, 12);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ActivityMyCreditDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = the root slot plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }
    private ActivityMyCreditDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 (integral_question) is the only LinearLayoutCompat, and the rest are TextView or
        // TitleBar; its position in this argument list must line up with the matching superclass
        // parameter.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (LinearLayoutCompat) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TitleBar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After invalidateAll, dirtyFlags is 0x1 and a rebind is queued.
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
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted; nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
