/*
 * Maps the search layout's views into an array and passes them, cast to their types, to the
 * abstract base. It then keeps the ViewDataBinding dirty-flag cycle, though there is nothing to
 * bind. sViewsWithIds links twelve view IDs to slots 1–12, and mapBindings fills those slots from
 * the inflated root. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only marks it clean again. All three of these methods touch mDirtyFlags under
 * the same lock.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ActivityTeamAttendanceSearchBindingImpl extends ActivityTeamAttendanceSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The array has thirteen slots: the root at 0 and twelve IDs at 1–12, matching the 13
        // passed to mapBindings. Adding a view ID means adding a slot, raising that count and
        // adding the cast to the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.account_et, 2);
        sViewsWithIds.put(R.id.cancel_tv, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.bottom_controller, 6);
        sViewsWithIds.put(R.id.ll_check_box, 7);
        sViewsWithIds.put(R.id.iv_check_box, 8);
        sViewsWithIds.put(R.id.tv_check_box, 9);
        sViewsWithIds.put(R.id.btn_normal, 10);
        sViewsWithIds.put(R.id.btn_unusual, 11);
        sViewsWithIds.put(R.id.empty_view, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTeamAttendanceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTeamAttendanceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. account_et sits in slot 2 but is the first view
        // argument, and bindings[12] (empty_view) goes sixth because emptyView is the base
        // constructor's sixth view parameter.
        super(bindingComponent, root, 0
            , (com.privira.base.ui.edittext.ClearEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.privira.base.ui.tag.ColorTagView) bindings[10]
            , (com.privira.base.ui.tag.ColorTagView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with mDirtyFlags set to 1 and a rebind requested, so
        // hasPendingBindings reports true until executeBindings runs.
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
        // The base constructor received 0 observed fields and nothing here registers an
        // observable, so false is returned for every field ID.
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
