/*
 * Declares the binding type for a layout whose only exposed view is a recycler view, which the
 * subclass locates, passes in and this class keeps in a final field.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentOfficialDocumentAddfileBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentOfficialDocumentAddfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
