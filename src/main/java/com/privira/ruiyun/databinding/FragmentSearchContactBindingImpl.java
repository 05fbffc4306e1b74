/*
 * Builds the contact search binding from an inflated root. Below a title bar and a search field
 * with cancel text, the root holds three result sections, each with a title, divider, list and a
 * more row with icon, title and arrow, followed by an empty-state block. The id table assigns 32
 * slots after the root, mapBindings fills a 33-slot array, and the private constructor casts each
 * slot and passes it to the superclass. No variables or observables are held, so binding state is
 * one dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class FragmentSearchContactBindingImpl extends FragmentSearchContactBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 1 to 32 in layout order, with slot 0 for the root, so a layout change
        // must keep these numbers and the constructor's slot indexes in step.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.account_et, 2);
        sViewsWithIds.put(R.id.cancel_tv, 3);
        sViewsWithIds.put(R.id.contact_layout, 4);
        sViewsWithIds.put(R.id.contact_title, 5);
        sViewsWithIds.put(R.id.view_line_one, 6);
        sViewsWithIds.put(R.id.friend_rc_search, 7);
        sViewsWithIds.put(R.id.more_contact_layout, 8);
        sViewsWithIds.put(R.id.search_icon_contact, 9);
        sViewsWithIds.put(R.id.more_contact_title, 10);
        sViewsWithIds.put(R.id.more_contact_arrow, 11);
        sViewsWithIds.put(R.id.view_blank_one, 12);
        sViewsWithIds.put(R.id.group_layout, 13);
        sViewsWithIds.put(R.id.org_group_title, 14);
        sViewsWithIds.put(R.id.org_view_line_one, 15);
        sViewsWithIds.put(R.id.group_rc_search, 16);
        sViewsWithIds.put(R.id.more_group_layout, 17);
        sViewsWithIds.put(R.id.search_icon_group, 18);
        sViewsWithIds.put(R.id.more_group_title, 19);
        sViewsWithIds.put(R.id.more_group_arrow, 20);
        sViewsWithIds.put(R.id.view_blank_two, 21);
        sViewsWithIds.put(R.id.im_group_layout, 22);
        sViewsWithIds.put(R.id.im_group_title, 23);
        sViewsWithIds.put(R.id.im_group_view_line_one, 24);
        sViewsWithIds.put(R.id.im_group_rc_search, 25);
        sViewsWithIds.put(R.id.im_more_group_layout, 26);
        sViewsWithIds.put(R.id.im_search_icon_group, 27);
        sViewsWithIds.put(R.id.im_more_group_title, 28);
        sViewsWithIds.put(R.id.im_more_group_arrow, 29);
        // The empty-state container, image and text take slots 30 to 32, which the constructor
        // casts to a relative layout, an image view and a text view.
        sViewsWithIds.put(R.id.empty, 30);
        sViewsWithIds.put(R.id.empty_view, 31);
        sViewsWithIds.put(R.id.empty_tv, 32);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentSearchContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is the highest index plus one: 32 + 1 = 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentSearchContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots jump around: the search
        // field in slot 2 comes first, then 3, 4, 5 and 30. Several neighbours share a type, such
        // as the three RecyclerViews in slots 7, 16 and 25, so a swapped index compiles and casts
        // fine but binds the wrong list.
        super(bindingComponent, root, 0
            , (com.privira.base.ui.edittext.ClearEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[6]
            );
        // The root is a LinearLayout; if the layout's root changes type, this cast must change
        // too.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, so the rebind it schedules sees a complete binding.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
