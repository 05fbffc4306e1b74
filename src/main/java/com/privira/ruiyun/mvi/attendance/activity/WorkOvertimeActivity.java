package com.privira.ruiyun.mvi.attendance.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.ruiyun.mvi.attendance.fragment.WorkOvertimeDataFragment;
import com.privira.ruiyun.mvi.attendance.fragment.WorkOvertimeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Overtime (加班) application screen: the form, then the user's overtime records, in the shared
 * apply layout.
 */
@Route(path = "/App/work_overtime")
public final class WorkOvertimeActivity extends BaseApplyForActivity {
    @Override
    public List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(WorkOvertimeFragment.Companion.createInstance());
        fragments.add(WorkOvertimeDataFragment.Companion.newInstance());
        return fragments;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getMBinding().titleBar.setTitle("加班申请");
        getTitleNames().add("加班申请");
        getTitleNames().add("加班记录");
    }
}
