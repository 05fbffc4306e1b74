/*
 * Builds the binding for the approval item with detail and fill buttons. Fourteen id-tagged views
 * plus the root are mapped into a 15-slot array, cast, and passed to the parent constructor in its
 * parameter order. No variables or observable fields exist, so after construction the only state
 * is the dirty flag. invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public class ItemMessageApproveFanweiNewBindingImpl extends ItemMessageApproveFanweiNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers, not the order of the put calls, decide where each view lands; the
        // constructor reads the views back by these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(com.huawei.hwmsdk.R.id.wrap, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_wrap, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.main_title, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tv_subtitle, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tv_content, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tv_detail, 8);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.line, 9);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.btn_line, 10);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.btn_fill_wrap, 11);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.loading_progress, 12);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.btn_fill, 13);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.btn_detail, 14);
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public ItemMessageApproveFanweiNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 for the untagged root and slots 1 to 14 for the entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMessageApproveFanweiNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnDetail comes first
        // from slot 14 and btnFill next from slot 13. The tv_content view in slot 7 is cast to
        // LinearLayout for contentWrap. Any cast that does not match the inflated view's type
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[10]
            , (View) bindings[9]
            , (ProgressBar) bindings[12]
            , (ColorSplicingTextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[2]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The root is not in sViewsWithIds, so it sits in slot 0. Its tag is cleared because
        // mapping has already read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
