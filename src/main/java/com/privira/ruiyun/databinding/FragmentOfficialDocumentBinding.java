/*
 * Declares the views of an official-document layout that other code works with: a frame layout
 * container, a divider, a bottom bar and four lazily inflated stubs. Each stub is held as a
 * ViewStubProxy, so its layout and any binding for it exist only after inflation. The subclass
 * supplies every view through the constructor, which keeps each one in a final field.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class FragmentOfficialDocumentBinding extends ViewDataBinding {
    @NonNull
    public final ViewStubProxy agreeShowStub;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final View divideLine;
    @NonNull
    public final ViewStubProxy noSignShowStub;
    @NonNull
    public final ViewStubProxy refuslShowStub;
    @NonNull
    public final ViewStubProxy signShowStub;
    @NonNull
    public final FrameLayout webViewContainer;

    /**
     * Parameters arrive in declared order, which is alphabetical and not the order of the slots
     * the subclass reads them from.
     */
    public FragmentOfficialDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewStubProxy agreeShowStub
        , ConstraintLayout bottomLayout
        , View divideLine
        , ViewStubProxy noSignShowStub
        , ViewStubProxy refuslShowStub
        , ViewStubProxy signShowStub
        , FrameLayout webViewContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeShowStub = agreeShowStub;
        this.bottomLayout = bottomLayout;
        this.divideLine = divideLine;
        this.noSignShowStub = noSignShowStub;
        this.refuslShowStub = refuslShowStub;
        this.signShowStub = signShowStub;
        this.webViewContainer = webViewContainer;
    }
}
