/*
 * Fills the classified search holder from a view tree whose layout binds no data. mapBindings
 * collects seven slots, the root at 0 and six id-listed views at 1 to 6. The private constructor
 * casts each slot into the matching parent field. The dirty flag, guarded by synchronized(this),
 * is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ActivityClassifiedSearchBindingImpl extends ActivityClassifiedSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // The array size given to mapBindings must exceed the highest slot here, which is 6, so
        // the size is 7.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.account_et, 2);
        viewsWithIds.put(R.id.cancel_tv, 3);
        viewsWithIds.put(R.id.file_list_rc_wrap, 4);
        viewsWithIds.put(R.id.water_view, 5);
        viewsWithIds.put(R.id.file_search_rc, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityClassifiedSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ActivityClassifiedSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own parameter order, so slots are read out of order:
        // accountEt 2, cancelTv 3, fileListRcWrap 4, fileSearchRc 6, titleBar 1, waterView 5.
        super(bindingComponent, root, 0
            , (com.privira.base.ui.edittext.ClearEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
            , (me.aurelion.x.ui.view.watermark.WaterMarkView) bindings[5]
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
        // Returns true for every id and stores nothing, since this class has no variable fields to
        // store into.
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
