/*
 * Locates the seven views of the feedback-receive search layout and hands them to the superclass
 * fields. mapBindings fills an eight-slot array in one pass over the inflated tree, and the
 * private constructor casts each slot into its parameter position. The binding then registers
 * itself on the root and schedules one rebind. No variables or observable fields exist, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * bit under the instance lock.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class FragmentFeedbackReceiveSearchFragmentBindingImpl extends FragmentFeedbackReceiveSearchFragmentBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.search_wrap, 1);
            sViewsWithIds.put(com.huawei.hwmsdk.R.id.search_bar, 2);
            sViewsWithIds.put(R.id.edit, 3);
            sViewsWithIds.put(R.id.clear, 4);
            sViewsWithIds.put(R.id.cancel, 5);
            sViewsWithIds.put(R.id.tab, 6);
            // Slots 1 to 7 are found by id. Entry 2 takes its id from com.huawei.hwmsdk.R, while
            // the other entries use the imported R class.
            sViewsWithIds.put(R.id.approval_viewpager, 7);
        }
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        public FragmentFeedbackReceiveSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 8 is slot 0 for the root plus slots 1 to 7.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        }
        private FragmentFeedbackReceiveSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Parameter order is not slot order. Slot 7, the ViewPager2, goes first, slot 1, the
            // FrameLayout, goes sixth, and slot 6, the TabLayout, goes last. Each cast must agree
            // with the view found for that slot, or construction throws ClassCastException.
            super(bindingComponent, root, 0
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                );
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            // Clears the lookup tag on the ConstraintLayout root before setRootTag records this
            // binding on the root.
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Overrides the all-ones value from the field initializer with 0x1 and requests the
            // first rebind.
            invalidateAll();
        }

        /**
         * The single dirty bit is set under the same lock that executeBindings uses to clear it.
         */
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        /**
         * Returns true only while mDirtyFlags is nonzero.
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
         * Returns true for any id without storing the value.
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
         * Has nothing to write to the views, so a rebind only resets the flags to 0.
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
