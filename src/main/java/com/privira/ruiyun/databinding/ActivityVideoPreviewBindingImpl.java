/*
 * Finds the video preview views under a root ConstraintLayout and hands them to the base binding.
 * The static table gives each id a slot, mapBindings fills a ten-element array, and the
 * constructor casts each slot to its field. Because nothing is bound to data, the flag methods
 * only record whether a rebind is pending between invalidateAll and executeBindings.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

/**
 * An implementation of {@link ActivityVideoPreviewBinding}
 */
public class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Nine ids take slots 1 to 9, with slot 0 left for the root. open_file_iv and open_file_tv are
     * read through the easeui R class, so their resolved ints must match the ids on the layout's
     * views.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.video_player, 1);
        viewsWithIds.put(R.id.iv_back, 2);
        viewsWithIds.put(R.id.iv_more, 3);
        viewsWithIds.put(R.id.control_bg_rl, 4);
        viewsWithIds.put(R.id.open_file_rl, 5);
        viewsWithIds.put(com.hyphenate.easeui.R.id.open_file_iv, 6);
        viewsWithIds.put(com.hyphenate.easeui.R.id.open_file_tv, 7);
        viewsWithIds.put(R.id.transpond_rl, 8);
        viewsWithIds.put(R.id.save_file_rl, 9);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityVideoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root slot plus the nine table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));

    }
    private ActivityVideoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[1]
            );
        // The root's tag is cleared once mapping is done, and setRootTag ties this binding to root
        // so it can be looked up from the view. invalidateAll then sets the pending flag and
        // requests the first pass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * Stores nothing and reports success for every variable id, because this binding holds no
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
     * With no views to update, a pass only clears the flags under the lock, so hasPendingBindings
     * returns false afterward.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
