/*
 * Holds typed references to the six views of the document search screen, each set once by the
 * constructor from the views its subclass finds.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDocumentSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TabLayout contentTab;
    @NonNull
    public final ViewPager2 contentViewpage;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final ImageView imgvDelete;
    @NonNull
    public final RelativeLayout searchRl;

    /**
     * All six parameter types differ, so a caller passing views in the wrong order fails to
     * compile instead of filling the wrong field.
     */
    public ActivityDocumentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton
        , TabLayout contentTab
        , ViewPager2 contentViewpage
        , EditText edtSearch
        , ImageView imgvDelete
        , RelativeLayout searchRl
    ) {
        // The observed-field count goes to the parent; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.contentTab = contentTab;
        this.contentViewpage = contentViewpage;
        this.edtSearch = edtSearch;
        this.imgvDelete = imgvDelete;
        this.searchRl = searchRl;
    }

}
