/*
 * Stateless singleton function that builds a new two-item fragment list on each call. It puts
 * AddCustomerFragment at index 0 and NewCustomerFragment at index 1, matching the title order in
 * AddCustomerActivity.
 */
package com.privira.ruiyun.mvi.addcustomer.activity;

import androidx.fragment.app.Fragment;

import com.privira.ruiyun.mvi.addcustomer.fragment.AddCustomerFragment;
import com.privira.ruiyun.mvi.addcustomer.fragment.NewCustomerFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TabFragmentsFactory extends Lambda<List<Fragment>> implements Function0<List<Fragment>> {
    /**
     * One shared instance is enough because invoke keeps no state between calls.
     */
    public static final TabFragmentsFactory INSTANCE = new TabFragmentsFactory();

    public TabFragmentsFactory() {
        super(0);
    }

    @Override
    public final List<Fragment> invoke() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new AddCustomerFragment());
        fragments.add(new NewCustomerFragment());
        return fragments;
    }
}
