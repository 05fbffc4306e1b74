/*
 * Tab page that uses the fragment_add_customer layout, has empty initData and initView hooks, and
 * holds a lazily resolved AddCustomerTabViewModel.
 */
package com.privira.ruiyun.mvi.addcustomer.fragment;

import android.view.View;

import com.privira.ruiyun.databinding.FragmentAddCustomerBinding;
import com.privira.ruiyun.mvi.addcustomer.viewmodel.AddCustomerTabViewModel;
import com.privira.ruiyun.mvi.base.BaseVMFragment;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class AddCustomerFragment extends BaseVMFragment<FragmentAddCustomerBinding, AddCustomerTabViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_customer;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
    }

    /**
     * The provider runs once, on the first getValue, without locking; the fragment is the owner,
     * so the view model lives in this fragment's store, not the activity's.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new AddCustomerTabViewModelProvider(this,
                    null, null,
                    new AddCustomerFragmentOwnerProvider(this), null));
}
