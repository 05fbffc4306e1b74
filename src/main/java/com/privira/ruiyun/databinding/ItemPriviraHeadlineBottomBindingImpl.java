/*
 * Concrete binding for the headline bottom row; it locates eight views once and binds no
 * variables. A static table assigns them slots 1 to 8 in the array from mapBindings. The private
 * constructor casts those views and reorders them into the base constructor's collect, comment,
 * like, author, time order. The dirty flag only tracks whether a rebind is pending, and
 * executeBindings clears it without changing any view.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ItemPriviraHeadlineBottomBindingImpl extends ItemPriviraHeadlineBottomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the puts, from the author text at 1 to the time text at 8;
        // slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headline_author_tv, 1);
        sViewsWithIds.put(R.id.give_like_iv, 2);
        sViewsWithIds.put(R.id.give_like_num_tv, 3);
        sViewsWithIds.put(R.id.comment_iv, 4);
        sViewsWithIds.put(R.id.comment_num_tv, 5);
        sViewsWithIds.put(R.id.collect_iv, 6);
        sViewsWithIds.put(R.id.collect_num_tv, 7);
        sViewsWithIds.put(R.id.headline_time_tv, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ItemPriviraHeadlineBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root slot and the eight mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPriviraHeadlineBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, collectIconView is slot 6 and collectCountText is slot 7, yet they are
        // passed first, while the author text in slot 1 comes seventh.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The root is a RelativeLayout. After the cast its tag is cleared, and this binding is
        // stored on root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Lowers the all-bits initial flag to 0x1 and requests a rebind; executeBindings later
        // ends it by zeroing the flag.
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
            // Returns true for any id without storing the value, since no variables exist.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here ever asks for a rebind.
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
