/*
 * Base fragment that inflates its layout through data binding and gives subclasses two setup
 * hooks. onCreateView inflates the layout from getLayoutId without attaching it to the container,
 * stores the binding and returns its root. onViewCreated then calls initView followed by initData,
 * so both hooks can rely on mBinding being set.
 */
package com.privira.ruiyun.mvi.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.privira.base.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends Fragment {
    public VB mBinding;

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when called before onCreateView has
     * stored a binding; the null return after it is never reached.
     */
    public final VB getMBinding() {
        VB vb = this.mBinding;
        if (vb != null) {
            return vb;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    public final void setMBinding(VB vb) {
        Intrinsics.checkNotNullParameter(vb, "<set-?>");
        this.mBinding = vb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, getLayoutId(), container, false)");
        // The unchecked cast assumes the layout's binding class matches VB; because of erasure a
        // mismatch surfaces later as a ClassCastException where VB members are used.
        setMBinding((VB) binding);
        return getMBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void initData();
}
