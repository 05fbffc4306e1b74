/*
 * Binds the views of a search screen layout to typed fields, with no data expressions. The static
 * table maps each view id to a slot. The public constructor has mapBindings fill an 11-slot array
 * from the root view, and the private constructor casts those slots into the superclass fields.
 * The dirty-flag methods track whether a rebind is pending, and executeBindings only clears that
 * flag.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

public class ActivityMineSubmitSearchBindingImpl extends ActivityMineSubmitSearchBinding  {

    /**
     * Null, so mapBindings is given no included-layout information and fills every slot with a
     * plain view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root view; an id
        // that is not found in the inflated tree leaves its slot null.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.search_bar_layout, 2);
        // This id is taken from another module's R class instead of this app's; mapBindings
        // compares only the integer value against the ids in the inflated tree.
        viewsWithIds.put(com.huawei.hwmsdk.R.id.search_bar, 3);
        viewsWithIds.put(R.id.edit, 4);
        viewsWithIds.put(R.id.clear, 5);
        viewsWithIds.put(R.id.cancel, 6);
        viewsWithIds.put(R.id.data_rec, 7);
        viewsWithIds.put(R.id.empty, 8);
        viewsWithIds.put(R.id.empty_view, 9);
        viewsWithIds.put(R.id.empty_tv, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    public long dirtyFlags = -1L;

    public ActivityMineSubmitSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 for the root plus the ten ids in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    private ActivityMineSubmitSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 6 (the cancel
        // view) is passed first; the 0 is the number of observable local fields, of which there
        // are none.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[7]
            , (EditText) bindings[4]
            , (RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (RelativeLayout) bindings[3]
            , (FrameLayout) bindings[2]
            , (TitleBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root; setRootTag then stores this
        // binding on the root view so it can be fetched from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is only read and written under this object's lock, because invalidation and
        // executeBindings may be called from different threads.
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for every variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, running the bindings only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
