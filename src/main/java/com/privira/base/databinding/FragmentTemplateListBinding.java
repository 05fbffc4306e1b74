/*
 * Abstract data-binding base for a layout with a TitleBar and a ShadowRelativeLayout. The
 * constructor hands the component, root and observable-field count to ViewDataBinding and stores
 * the two views, leaving binding logic to a subclass.
 */
package com.privira.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class FragmentTemplateListBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ShadowRelativeLayout titleShadowRl;

    public FragmentTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBar titleBar, ShadowRelativeLayout titleShadowRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.titleShadowRl = titleShadowRl;
    }
}
