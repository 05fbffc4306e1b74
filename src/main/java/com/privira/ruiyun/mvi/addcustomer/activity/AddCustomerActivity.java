/*
 * Hosts two tabbed pages in a ViewPager2 linked to a TabLayout, under a title bar whose left
 * button closes the screen. The page list is built once per activity, on first use, by
 * TabFragmentsFactory through a lazy field. The view model is resolved on the first getViewModel
 * call through AddCustomerViewModelProvider, with this activity as owner. Tab titles are matched
 * to pages by index, so both lists must keep the same order.
 */
package com.privira.ruiyun.mvi.addcustomer.activity;

import kotlin.collections.CollectionsKt;

import app.theme.TitleBarListener;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityAddCustomerBinding;
import com.privira.ruiyun.mvi.addcustomer.viewmodel.AddCustomerViewModel;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.List;


@Route(path = "/im/add_customer")
public final class AddCustomerActivity extends BaseVMActivity<ActivityAddCustomerBinding, AddCustomerViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_customer;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getMBinding().titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar tb) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar tb) {
                TitleBarListener.super.onRightClick(tb);
            }

            @Override
            public void onTitleChanged(TitleBar tb) {
                TitleBarListener.super.onTitleChanged(tb);
            }
        });

        // Each position maps to the fragment cached in fragmentsLazy, so createFragment hands back
        // the same instance for a position instead of building a new one.
        getMBinding().contentViewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return getFragmentList().get(position);
            }

            @Override
            public int getItemCount() {
                return getFragmentList().size();
            }
        });
        // attach must come after setAdapter, because the mediator rejects a ViewPager2 that has no
        // adapter. Titles are read by index, so tabTitles needs at least as many entries as the
        // fragment list (2 here).
        new TabLayoutMediator(getMBinding().contentTabs, getMBinding().contentViewPager, (tab, positionTab) -> tab.setText(tabTitles.get(positionTab))).attach();
    }

    public final ArrayList<String> tabTitles = CollectionsKt.arrayListOf(new String[]{"添加客户", "新的客户"});

    public final Lazy fragmentsLazy = LazyKt.lazy(TabFragmentsFactory.INSTANCE);

    public final List<Fragment> getFragmentList() {
        return (List<Fragment>) fragmentsLazy.getValue();
    }

    @Override
    public AddCustomerViewModel getViewModel() {
        return (AddCustomerViewModel) viewModelLazy.getValue();
    }

    /**
     * NONE skips locking, so the first getViewModel call must not race across threads; the null
     * qualifier, state and parameters leave only the owner function and the activity to steer
     * resolution.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new AddCustomerViewModelProvider(this,
                    null, null,
                    new ActivityStoreOwnerProvider(this), null));
}
