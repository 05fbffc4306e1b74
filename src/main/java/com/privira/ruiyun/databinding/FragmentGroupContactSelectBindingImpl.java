/*
 * Builds the group-contact selection binding from a nine-slot array that mapBindings fills in one
 * pass. Slots 2 to 8 are matched by id, and slots 0 and 1 are matched by their binding tags. The
 * private constructor casts the views into the superclass fields and wraps slot 2 in a nested
 * SearchViewBinding. It then clears both lookup tags, registers the binding on the root and
 * schedules one rebind. No variables or observable fields exist, so the dirty-flag methods only
 * set and clear bit 0x1.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class FragmentGroupContactSelectBindingImpl extends FragmentGroupContactSelectBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.search_view, 2);
            sViewsWithIds.put(R.id.title_bar, 3);
            sViewsWithIds.put(R.id.all_check, 4);
            sViewsWithIds.put(R.id.refresh_layout, 5);
            sViewsWithIds.put(R.id.header, 6);
            sViewsWithIds.put(R.id.book_rv, 7);
            // Slot 1, the ShadowRelativeLayout, is not listed because it is found by its tag.
            sViewsWithIds.put(R.id.footer, 8);
        }
        @NonNull
        public final android.widget.LinearLayout rootLayout;

        public FragmentGroupContactSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 9 covers the root in slot 0, the tagged container in slot 1 and the seven
            // id-matched views in slots 2 to 8.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        }
        private FragmentGroupContactSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Parameter order differs from slot order. Slot 4, the TextView, goes first, and slot
            // 1, the container, goes last. Each cast must agree with the view in its slot, or
            // construction throws ClassCastException.
            super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[8]
                , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[6]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
                , bindings[2] != null ? SearchViewBinding.bind((android.view.View) bindings[2]) : null
                , (com.privira.base.ui.titileBar.TitleBar) bindings[3]
                , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[1]
                );
            // The root is kept as a plain LinearLayout.
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            // Clears the container's lookup tag as well as the root's before setRootTag records
            // this binding on the root.
            this.shadowContainer.setTag(null);
            setRootTag(root);
            // Overrides the all-ones initial flags with 0x1 and requests the first rebind.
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
         * Checks only this binding's flags, not those of the nested SearchViewBinding.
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
         * Returns true for every id and stores nothing.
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
         * Has no expressions to evaluate, so it only resets the flags to 0.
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
