/*
 * Concrete binding for the about-app layout. The static table maps 21 view ids to slots 1 through
 * 21; the public constructor has mapBindings walk the view tree into a 22-element array with the
 * root in slot 0, and the private constructor casts each slot into the parent's fields. Because
 * the layout binds no variables, the only state is dirtyFlags: invalidateAll sets it and requests
 * a rebind, and executeBindings just clears it.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.hyphenate.easeui.R;

public class ActivityAboutAppBindingImpl extends ActivityAboutAppBinding {

    /**
     * Null because the layout has no included layouts carrying their own bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Each id's value is its slot in the bindings array; slots must stay unique and below the
     * array size of 22 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_shadow_rl, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.scroll_layout, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.app_ll, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.system_version_tv, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_setting_shadow_rl, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.agreement_cl, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.user_service_agreement_rl, 8);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.user_service_agreement_title_tv, 9);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.user_service_agreement_right_tv, 10);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.agreement_divide_line1, 11);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.privacy_agreement_rl, 12);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.privacy_agreement_title_tv, 13);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.privacy_agreement_right_tv, 14);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.safety_agreement_rl, 15);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.update_info_title_ll, 16);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.update_info_title_tv, 17);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.update_info_content_tv, 18);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.update_rl, 19);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.update_tv, 20);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.record_code_tv, 21);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, all bits set, and the constructor's invalidateAll resets it to 1; any nonzero
     * value means bindings are pending.
     */
    public long dirtyFlags = -1L;

    public ActivityAboutAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 22 is the 21 mapped ids plus the root in slot 0; adding an id without raising this count
        // would index past the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, includedLayouts, sViewsWithIds));
    }

    private ActivityAboutAppBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[7]
                , (View) bindings[11]
                , (LinearLayout) bindings[4]
                , (ShadowRelativeLayout) bindings[6]
                , (AppCompatImageView) bindings[14]
                , (RelativeLayout) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (TextView) bindings[21]
                , (RelativeLayout) bindings[15]
                , (NestedScrollView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (TitleBar) bindings[2]
                , (ShadowRelativeLayout) bindings[1]
                , (TextView) bindings[18]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[17]
                , (RelativeLayout) bindings[19]
                , (TextView) bindings[20]
                , (AppCompatImageView) bindings[10]
                , (RelativeLayout) bindings[8]
                , (AppCompatTextView) bindings[9]
                );
        // Slot 0 is the root; its tag, which mapBindings used to recognise it, is cleared, and
        // setRootTag links this binding to the view so it can be retrieved from the view later.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Invalidate all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind schedules executeBindings rather than
        // running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id yet stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, the count being 0, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag; with no expressions there is nothing to push into views,
            // and hasPendingBindings then reports false.
            this.dirtyFlags = 0;
        }
    }
}
