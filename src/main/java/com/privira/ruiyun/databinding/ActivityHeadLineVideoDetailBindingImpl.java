/*
 * Builds the concrete binding for the video detail layout. A static table maps each view id to a
 * slot in an 18-entry array, and mapBindings walks the inflated view tree to fill that array. The
 * private constructor then casts each slot to the type the parent constructor expects. The layout
 * has no variables or observed fields, so the bind cycle only tracks a dirty flag: invalidateAll
 * marks work as pending and asks for a rebind, and executeBindings clears the flag without
 * touching any view.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHeadLineVideoDetailBindingImpl extends ActivityHeadLineVideoDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings keeps the root view in slot 0, and the
        // highest slot, 17, is why the size passed below is 18. For example, the title_bar id maps
        // to 2, so bindings[2] is the view later cast to TitleBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.detail_player, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar_right, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar_more, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.full_ctrl, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.detail_progress, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.detail_header, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.detail_author, 8);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.detail_title, 9);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.detail_time, 10);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.bottom_tool, 11);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.give_like_iv, 12);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.give_like_tv, 13);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.give_collect_iv, 14);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.give_collect_tv, 15);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.give_share_iv, 16);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.give_share_tv, 17);
    }

    public ActivityHeadLineVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to collect every mapped view, then delegates to the private
        // constructor with the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHeadLineVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must agree with the id table above and with the parent constructor's
        // parameter order. A wrong index either makes the cast throw ClassCastException or quietly
        // puts a same-typed view into the wrong field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.privira.base.player.PlayerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the root view's existing tag. setRootTag then stores this binding on the root so
        // it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind. Until this call, mDirtyFlags still
        // holds its all-bits-set initial value, and this narrows it to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock, so this write
        // cannot interleave with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for every variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a bind only resets the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
