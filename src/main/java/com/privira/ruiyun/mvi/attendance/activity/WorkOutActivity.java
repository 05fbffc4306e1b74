package com.privira.ruiyun.mvi.attendance.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.ruiyun.mvi.attendance.fragment.WorkOutDataFragment;
import com.privira.ruiyun.mvi.attendance.fragment.WorkOutFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Work-out (外出) application screen: the form, then the user's work-out records, in the shared
 * apply layout.
 */
@Route(path = "/App/work_out")
public final class WorkOutActivity extends BaseApplyForActivity {
    @Override
    public List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(WorkOutFragment.Companion.newInstance());
        fragments.add(WorkOutDataFragment.Companion.newInstance());
        return fragments;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getMBinding().titleBar.setTitle("外出申请");
        getTitleNames().add("外出申请");
        getTitleNames().add("外出记录");
    }
}
