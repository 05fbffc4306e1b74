/*
 * Concrete binding for item_news_type_a that also owns the nested binding of an included
 * layout_news_info. The static setup registers the include at slot 1 and two plain views at slots
 * 2 and 3. Invalidation, pending checks, lifecycle owner and execution are each forwarded to
 * newsInfo, and changes from newsInfo arrive through onFieldChange as local field 0.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ItemNewsTypeABindingImpl extends ItemNewsTypeABinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Four slots: 0 root, 1 included layout, 2 tv_content, 3 iv_image; setIncludes(0, ...)
        // places the include under the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_news_info"},
            new int[] {1},
            new int[] {R.layout.layout_news_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.iv_image, 3);
    }

    public ItemNewsTypeABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNewsTypeABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding; slot 1 is cast to LayoutNewsInfoBinding
        // because mapBindings stores the include's binding there, not a view.
        super(bindingComponent, root, 1
            , (com.privira.base.ui.image.RoundCornerImageView) bindings[3]
            , (com.privira.ruiyun.databinding.LayoutNewsInfoBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // Registers newsInfo as contained so its changes reach onFieldChange; this must run after
        // super has assigned the field.
        setContainedBinding(this.newsInfo);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding's own invalidation; bit 0x1 is kept for changes
                // reported by newsInfo.
                mDirtyFlags = 0x2L;
        }
        newsInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so the result is true if either binding
        // has unbound changes.
        if (newsInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newsInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutNewsInfoChanged((com.privira.ruiyun.databinding.LayoutNewsInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-fields notification (fieldId 0) sets bit 0x1 and reports a change; any specific
     * field id returns false and leaves the flags alone.
     */
    public final boolean onLayoutNewsInfoChanged(com.privira.ruiyun.databinding.LayoutNewsInfoBinding ViewModel, int fieldId) {
        // 0 is the id that stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the nested binding executes its own pending work.
        executeBindingsOn(newsInfo);
    }
}
