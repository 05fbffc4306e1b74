/*
 * Binds the added-file list row: it finds the row's views once by id, passes them up to its parent
 * binding type, and tracks a pending rebind in one dirty-flag word. The constructor maps the
 * inflated tree into an array, keeps the root, and calls invalidateAll, which sets the flag and
 * asks for a rebind. executeBindings only clears the flag, since nothing is bound, and
 * hasPendingBindings reads that same flag, so it reports true from construction until the first
 * executeBindings.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class ItemOfficialDocumentAddfileBindingImpl extends ItemOfficialDocumentAddfileBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so these ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.official_document_item_addfile_cl, 1);
        sViewsWithIds.put(R.id.official_document_item_addfile_type_iv, 2);
        sViewsWithIds.put(R.id.official_document_item_addfile_title_tv, 3);
        sViewsWithIds.put(R.id.official_document_item_addfile_size_tv, 4);
        sViewsWithIds.put(R.id.official_document_item_addfile_rednum_tip_tv, 5);
        sViewsWithIds.put(R.id.official_document_item_addfile_rednum_tv, 6);
        sViewsWithIds.put(R.id.official_document_item_addfile_unrednum_tip_tv, 7);
        sViewsWithIds.put(R.id.official_document_item_addfile_unrednum_tv, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

    public ItemOfficialDocumentAddfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root's slot 0 plus the eight id slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOfficialDocumentAddfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Slots go in the parent
        // constructor's parameter order, not slot order: slot 5, the rednum tip view, is passed
        // second. Each cast must match the view's class in the layout, or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        // The plain tag is cleared, and setRootTag then attaches this binding to the root view so
        // it can be found from the view.
        setRootTag(root);
        // This runs after the field initializer has set the flag to all ones, and it replaces that
        // value with 1 before the first rebind request.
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
        // It stores nothing and reports true for any variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the locked read in hasPendingBindings, so a check
            // on another thread sees 0 once this has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
