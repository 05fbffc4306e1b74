/*
 * Binds the file-attachment layout by collecting its root, title and list into a three-slot array
 * with one mapBindings pass. The private constructor hands the slots straight to the superclass
 * fields, and the inherited root field holds slot 0. After clearing the root's lookup tag and
 * registering the binding on the root, it schedules one rebind. Because no variables or observable
 * fields exist, the dirty-flag methods only set and clear bit 0x1.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class FragmentFileAttachmentBindingImpl extends FragmentFileAttachmentBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Only slots 1 and 2 are found by id. Slot 0, the root, is found by its tag.
            sViewsWithIds.put(R.id.tv_attachment_title, 1);
            sViewsWithIds.put(R.id.recyclerView_attachment, 2);
        }

        public FragmentFileAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 3 covers the root in slot 0, the title in slot 1 and the list in slot 2.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
        private FragmentFileAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot 0 goes to the inherited root field, so unlike the other Impl classes this one
            // declares no rootLayout field of its own.
            super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
            // this.root is the inherited ConstraintLayout field. The bare root on the next line is
            // the constructor's View parameter, which shadows that field.
            this.root.setTag(null);
            setRootTag(root);
            // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
            // rebind.
            invalidateAll();
        }

        /**
         * Sets the single dirty bit under the lock, then schedules executeBindings.
         */
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        /**
         * Reports pending work while any bit of mDirtyFlags is set.
         */
        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns true for any id and keeps nothing.
         */
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        /**
         * Has no expressions to run, so it only resets the flags to 0 under the lock.
         */
        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;
}
