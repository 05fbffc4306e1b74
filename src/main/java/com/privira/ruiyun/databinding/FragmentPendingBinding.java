/*
 * Declares a binding that exposes no views beyond the root and only forwards its constructor
 * arguments to the base class.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPendingBinding extends ViewDataBinding {

    public FragmentPendingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
