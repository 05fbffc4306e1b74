package com.privira.ruiyun.mvi.attendance.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.ruiyun.mvi.attendance.fragment.TakeTaxiDataFragment;
import com.privira.ruiyun.mvi.attendance.fragment.TakeTaxiFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Taxi (打车) application screen: the form, given the launch extras, then the user's taxi
 * records, in the shared apply layout.
 */
@Route(path = "/App/take_taxi")
public final class TakeTaxiActivity extends BaseApplyForActivity {
    @Override
    public List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TakeTaxiFragment.Companion.newInstance(getIntent().getExtras()));
        fragments.add(TakeTaxiDataFragment.Companion.newInstance());
        return fragments;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getMBinding().titleBar.setTitle("打车申请");
        getTitleNames().add("打车申请");
        getTitleNames().add("打车记录");
    }
}
