/*
 * Binds the person-form row: it maps four view ids and the root into a five-slot array, passes the
 * four views to the parent constructor, and keeps the root itself. Construction sets the dirty
 * flag to 1 and requests a rebind. executeBindings only clears the flag, and hasPendingBindings
 * reports whether it is non-zero, with every access made under the instance lock.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class ItemPersonFormBindingImpl extends ItemPersonFormBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers follow layout order here, not the parent's parameter order:
        // content_two_tv takes slot 2 while the parent expects it last.
        sViewsWithIds.put(R.id.content_one_tv, 1);
        sViewsWithIds.put(R.id.content_two_tv, 2);
        sViewsWithIds.put(R.id.content_three_tv, 3);
        sViewsWithIds.put(R.id.avatar_icon, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ItemPersonFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root's slot 0 plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPersonFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the avatar, goes first, and slot 3 comes before slot 2, matching the parent's
        // order of avatar, one, three, two. A mismatched view class raises ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root keeps its own field here because the parent constructor takes no root
        // parameter.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag starts as all ones from its initializer, and this call resets it to 1 and
        // queues a rebind.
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
                // This reports true from construction until executeBindings next runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value passed in is not kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; this only records that the pending rebind has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
