/*
 * Screen registered under the ARouter path /im/search_contact that supplies its layout to the base
 * activity and leaves initData and initView empty. Its view model comes lazily from
 * ViewModelCreator, which gets its store owner from ViewModelOwnerFactory wrapping this activity.
 */
package com.privira.ruiyun.mvi.searchcontact.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.ruiyun.databinding.ActivitySearchContactBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.searchcontact.viewmodel.SearchContactActivityViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

@Route(path = "/im/search_contact")
public final class SearchContactActivity extends BaseVMActivity<ActivitySearchContactBinding, SearchContactActivityViewModel> {

    /**
     * The first getViewModel call builds the view model, and later calls return that same
     * instance.
     */
    public final Lazy viewModel$delegate;

    public SearchContactActivity() {
        super();
        final SearchContactActivity activity = this;
        Function0 owner = new ViewModelOwnerFactory(activity);
        
        // LazyThreadSafetyMode.NONE does no locking, so the delegate must be read from one thread
        // only.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(activity, null, null, owner, null));
    }

    @Override
    public SearchContactActivityViewModel getViewModel() {
        return (SearchContactActivityViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_contact;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }
}
