/*
 * Binds the official-document row by mapping seven view ids into an array and passing those views
 * to its parent type's constructor. Construction ends in invalidateAll, which sets the dirty flag
 * to 1 and requests a rebind. executeBindings then only resets the flag to 0, because no variables
 * or observable fields are bound, and hasPendingBindings reports whether the flag is non-zero. All
 * reads and writes of the flag hold the instance lock.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class ItemOfficialDocumentBindingImpl extends ItemOfficialDocumentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.official_document_item_content_tv, 1);
        sViewsWithIds.put(R.id.official_document_item_content_iv, 2);
        sViewsWithIds.put(R.id.official_document_item_add_iv, 3);
        sViewsWithIds.put(R.id.official_document_item_add_tv, 4);
        sViewsWithIds.put(R.id.official_document_item_sender_name_tv, 5);
        sViewsWithIds.put(R.id.official_document_item_sender_time_tv, 6);
        sViewsWithIds.put(R.id.official_document_item_type_name_tv, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemOfficialDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOfficialDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters. For example, official_document_item_add_iv at
        // slot 3 is passed first as addImage, and official_document_item_content_tv at slot 1 is
        // passed fourth as contentText. The casts throw ClassCastException if a layout view has a
        // different class.
        super(bindingComponent, root, 0
            , (com.privira.base.ui.loaderviewlibrary.LoaderImageView) bindings[3]
            , (com.privira.base.ui.loaderviewlibrary.LoaderTextView) bindings[4]
            , (com.privira.base.ui.loaderviewlibrary.LoaderImageView) bindings[2]
            , (com.privira.base.ui.loaderviewlibrary.LoaderTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.privira.base.ui.loaderviewlibrary.LoaderTextView) bindings[7]
            );
        // The root is kept as its own field here, not passed to the parent constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial value of mDirtyFlags with 1 and queues the first
        // rebind.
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
            // This is true at any point between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, whatever the id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; resetting the flag only marks the pending rebind as
            // done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
