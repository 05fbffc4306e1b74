/*
 * Holds the views of the feedback-receive layout as typed fields and attaches this binding to the
 * layout's root. mapBindings walks the inflated tree once and fills a six-slot array. The private
 * constructor casts each slot to the matching superclass field and registers the binding on the
 * root. The class binds no variables and tracks no observable fields, so the dirty-flag methods
 * only record and clear one pending pass, and executeBindings has nothing to write to the views.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.hwmsdk.R;

public class FragmentFeedbackReceiveFragmentBindingImpl extends FragmentFeedbackReceiveFragmentBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Maps each view id to its slot in the bindings array. Slot 0 is not listed because
            // the root is found by its binding tag, not by id. Entry 1 takes its id from the
            // imported com.huawei.hwmsdk.R class, while entries 2 to 5 use
            // com.wuhanyixing.ruiyun.R.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.search_bar, 1);
            sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.search_icon, 2);
            sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.search_tip, 3);
            sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tab, 4);
            sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.approval_viewpager, 5);
        }
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        public FragmentFeedbackReceiveFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 6 is the array length: slot 0 for the root plus slots 1 to 5 from sViewsWithIds.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
        private FragmentFeedbackReceiveFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 0 means no observable local fields are tracked, which is why onFieldChange never
            // reports a change. Each cast must match its slot: slot 5 is the ViewPager2 and slot 1
            // the RelativeLayout. A mismatch throws ClassCastException during construction.
            super(bindingComponent, root, 0
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                );
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            // Clears the tag that marked the root for lookup, so the tag is free again. setRootTag
            // then stores this binding on the root view.
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that
            // value with the single bit 0x1 and schedules the first rebind.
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
         * Returns true while any dirty bit is set. There are no child bindings to check.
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
         * Returns true for every variable id and stores nothing, because this class holds no
         * variables.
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
         * Only clears the flags under the lock, because there are no expressions to evaluate.
         * hasPendingBindings then returns false until the next invalidateAll.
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
