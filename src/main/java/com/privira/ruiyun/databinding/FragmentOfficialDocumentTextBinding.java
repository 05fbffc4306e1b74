/*
 * Declares the views of a document text layout: a linear layout container, a compat linear layout
 * and a text view, all passed in already cast by the subclass and kept in final fields.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOfficialDocumentTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat readLayout;
    @NonNull
    public final TextView readValue;
    @NonNull
    public final LinearLayout webContainer;

    /**
     * Parameters follow the declared field order, which differs from the slot order.
     */
    public FragmentOfficialDocumentTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat readLayout
        , TextView readValue
        , LinearLayout webContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.readLayout = readLayout;
        this.readValue = readValue;
        this.webContainer = webContainer;
    }
}
