/*
 * Creates the online room binding from an inflated root by gathering eight slots through
 * mapBindings and casting each to its view type. The commit panel slot is wrapped with
 * ViewAttendanceCommitBinding.bind, so callers get that panel's fields rather than a bare view.
 * The layout declares no variables, so invalidateAll and executeBindings only set and clear
 * mDirtyFlags.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMeetingOlRoomBindingImpl extends ActivityMeetingOlRoomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No include table is given, so the commit panel is found as an ordinary id-mapped view in
        // slot 1 and bound by hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.commitLayout, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tip, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.rec, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.empty, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.empty_view, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.empty_tv, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMeetingOlRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and seven ids mapped to 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingOlRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 1 is empty, null is passed for the commit panel instead of calling bind. The
        // other slots, such as empty_tv in slot 7, are cast directly and given in the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? ViewAttendanceCommitBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
