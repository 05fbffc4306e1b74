/*
 * Binds a message row with three rounded images. Once mapped, its views sit at fixed slots: linear
 * root at 0, constraint container at 1, included news-info layout at 2, two text views at 3 and 4,
 * and images at 5, 6 and 7. The row has no variables of its own, so each rebind only forwards to
 * the included news-info binding. The constructor maps and tags the views and forces a first
 * rebind. From then on, invalidateAll, change callbacks from the included binding and
 * executeBindings share the synchronized mDirtyFlags word.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.wuhanyixing.ruiyun.R;

public class ItemMessageNewsTypeEBindingImpl extends ItemMessageNewsTypeEBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, matching the count passed to mapBindings; the include recorded here lives
        // inside the view at index 1 and fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_news_info"},
            new int[] {2},
            new int[] {R.layout.layout_news_info});
        // These views are found by resource id instead of by binding tag, and each id is mapped to
        // a fixed slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(androidx.media.R.id.time, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.iv_image_1, 5);
        sViewsWithIds.put(R.id.iv_image_2, 6);
        sViewsWithIds.put(R.id.iv_image_3, 7);
    }
    @NonNull
    public final LinearLayoutCompat linearLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;

    public ItemMessageNewsTypeEBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMessageNewsTypeEBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case 0 in onFieldChange; the three image
        // casts read slots 5 to 7 in the order set up in the static block.
        super(bindingComponent, root, 1
            , (com.privira.base.ui.image.RoundCornerImageView) bindings[5]
            , (com.privira.base.ui.image.RoundCornerImageView) bindings[6]
            , (com.privira.base.ui.image.RoundCornerImageView) bindings[7]
            , (com.privira.ruiyun.databinding.LayoutNewsInfoBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included binding to this one so that its changes and rebind requests reach
        // this container.
        setContainedBinding(this.newsInfo);
        this.linearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.linearLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind, so the
        // included layout is bound at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidation must also refresh the news-info views, so the included binding is
        // invalidated too.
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
        // Pending work in the included binding counts as pending here, because only
        // executeBindings on this row flushes it.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        newsInfo.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLayoutNewsInfoChanged((com.privira.ruiyun.databinding.LayoutNewsInfoBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLayoutNewsInfoChanged(com.privira.ruiyun.databinding.LayoutNewsInfoBinding newsInfo, int fieldId) {
        // Only field id 0 sets bit 0x1; other field ids return false and schedule nothing.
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
            // Flags are cleared before forwarding, so a change that arrives during the nested pass
            // sets fresh bits for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(newsInfo);
    }
    // dirty flag: 0x1L newsInfo changed, 0x2L full invalidation
    public long mDirtyFlags = 0xffffffffffffffffL;
}
