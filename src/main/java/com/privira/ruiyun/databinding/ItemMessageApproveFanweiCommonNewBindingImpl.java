/*
 * Binds an approval message item layout that has no data variables. The constructor maps nine
 * id-tagged views and the root into an array and hands them to the parent class's fields. The
 * dirty-flag methods then only track whether a rebind is pending. executeBindings clears that flag
 * without touching any view, so whatever code holds this binding must fill the views itself.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

import com.privira.ruiyun.mvi.messagecenter.view.ColorSplicingTextView;

public class ItemMessageApproveFanweiCommonNewBindingImpl extends ItemMessageApproveFanweiCommonNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings returns. The slots
        // used are 1 to 9, because slot 0 holds the root view, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(com.huawei.hwmsdk.R.id.wrap, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_wrap, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.main_title, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tv_subtitle, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tv_content, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.sub_title2_wrap, 8);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tv_detail, 9);
    }
    @NonNull
    public final LinearLayoutCompat rootLayout3;

    public ItemMessageApproveFanweiCommonNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slot 0 for the root plus slots 1 to 9 from sViewsWithIds, so it must
        // grow with every new entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMessageApproveFanweiCommonNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must line up with the parent constructor's parameters. For
        // example, slot 5 (the main_title view) is passed first, as a ColorSplicingTextView.
        super(bindingComponent, root, 0
            , (ColorSplicingTextView) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[2]
            );
        this.rootLayout3 = (LinearLayoutCompat) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Construction ends in the pending state, so a first binding pass is scheduled even though
        // that pass writes nothing.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
