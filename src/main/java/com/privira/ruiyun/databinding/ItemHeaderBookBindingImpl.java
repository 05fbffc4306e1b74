/*
 * Concrete binding for item_header_book that locates its views once and has no variables to bind.
 * A static table maps eight view IDs to slots in the array that mapBindings fills. The private
 * constructor casts each slot to the type the base class expects. The dirty-flag methods only
 * track whether a rebind is pending, and executeBindings clears the flag without touching any
 * view.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ItemHeaderBookBindingImpl extends ItemHeaderBookBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. Slot 0 is left for the root, which is
        // why mapBindings is asked for 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.group_store, 2);
        sViewsWithIds.put(R.id.group_store_iv, 3);
        sViewsWithIds.put(R.id.my_customer_rl, 4);
        sViewsWithIds.put(R.id.my_customer_iv, 5);
        sViewsWithIds.put(R.id.add_customer_rl, 6);
        sViewsWithIds.put(R.id.add_customer_iv, 7);
        sViewsWithIds.put(com.huawei.hwmsdk.R.id.divide_line, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks root once and returns the views indexed by slot before the private
     * constructor runs.
     */
    public ItemHeaderBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHeaderBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 1 holds the included
        // search view: it is wrapped with SearchViewBinding.bind, or passed as null if mapBindings
        // left that slot empty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , null != bindings[1] ? com.privira.ruiyun.databinding.SearchViewBinding.bind((android.view.View) bindings[1]) : null
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer below has set every bit, lowering mDirtyFlags to 0x1
        // and scheduling a first pass.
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
            // No variables exist, so every id is accepted and the value is ignored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flag reads and writes share this object's lock, so hasPendingBindings sees the cleared
        // value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
