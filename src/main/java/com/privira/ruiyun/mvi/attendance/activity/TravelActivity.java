/*
 * Two-page travel screen: the first page is the request form, which receives the launching
 * intent's extras, and the second page is the record list.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.ruiyun.mvi.attendance.fragment.TravelDataFragment;
import com.privira.ruiyun.mvi.attendance.fragment.TravelFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/travel_sale")
public final class TravelActivity extends BaseApplyForActivity {
    @Override
    public List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();

        fragments.add(TravelFragment.Companion.newInstance(getIntent().getExtras()));

        // The record page with its default: not searchable.
        fragments.add(TravelDataFragment.Companion.newInstance(false));
        return fragments;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Names are appended in the same order in which createFragments builds its list, request
        // page first and record page second.
        getTitleNames().add("出差申请");
        getTitleNames().add("出差记录");
    }
}
