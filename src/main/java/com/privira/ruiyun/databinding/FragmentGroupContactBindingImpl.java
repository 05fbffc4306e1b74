/*
 * Builds the group-contact binding from an eight-slot array that mapBindings fills in one pass.
 * Slots 2 to 7 are matched by id, and slots 0 and 1 are matched by their binding tags. The private
 * constructor casts the views into the superclass fields and wraps slot 2 in a nested
 * SearchViewBinding. It then clears the two lookup tags, registers the binding on the root and
 * schedules one rebind. With no variables or observable fields, the dirty-flag methods only set
 * and clear bit 0x1.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class FragmentGroupContactBindingImpl extends FragmentGroupContactBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.search_view, 2);
            sViewsWithIds.put(R.id.title_bar, 3);
            sViewsWithIds.put(R.id.search_et, 4);
            sViewsWithIds.put(R.id.empty_wrap, 5);
            sViewsWithIds.put(R.id.empty, 6);
            // Slot 1 is absent here because the container RelativeLayout is found by its tag, like
            // the root in slot 0.
            sViewsWithIds.put(R.id.group_rv, 7);
        }
        @NonNull
        public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

        public FragmentGroupContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 8 is the array size, covering slots 0 to 7.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        }
        private FragmentGroupContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (com.hyphenate.easeui.ext.section.search.page.PageRecycleView) bindings[7]
                , (com.privira.base.ui.edittext.ClearEditText) bindings[4]
                , bindings[2] != null ? SearchViewBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.RelativeLayout) bindings[1]
                , (com.privira.base.ui.titileBar.TitleBar) bindings[3]
                );
            // The root is kept as a LinearLayoutCompat. The cast throws ClassCastException if slot
            // 0 holds another type.
            this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
            this.rootLayout.setTag(null);
            // contentWrap is cleared as well because it was tagged for lookup, just like the root.
            this.contentWrap.setTag(null);
            setRootTag(root);
            // Overrides the all-ones initial flags with 0x1 and schedules the first rebind.
            invalidateAll();
        }

        /**
         * Sets the one dirty bit under the lock, then asks the library to schedule
         * executeBindings.
         */
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        /**
         * Checks only this binding's flags. The nested SearchViewBinding is not queried.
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
         * Returns true for any id and stores nothing.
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
         * Only clears mDirtyFlags under the lock, so hasPendingBindings returns false until the
         * next invalidateAll.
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
