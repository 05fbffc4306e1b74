/*
 * Opens the replacement-card application screen. It hands the base class two fragments, the form
 * first and the data view second. initView sets the title after the base setup.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.ruiyun.mvi.attendance.fragment.ReplaceCardDataFragment;
import com.privira.ruiyun.mvi.attendance.fragment.ReplaceCardFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/replace_card")
public final class ReplaceCardActivity extends BaseApplyForActivity {
    @Override
    public List<Fragment> createFragments() {
        // The list order is the order in which the base class receives the fragments.
        ArrayList arrayList = new ArrayList();
        arrayList.add(ReplaceCardFragment.Companion.newInstance());
        arrayList.add(ReplaceCardDataFragment.Companion.newInstance());
        return arrayList;
    }

    @Override // com.privira.ruiyun.mvi.attendance.activity.BaseApplyForActivity
    public void initView(Bundle bundle) {
        super.initView(bundle);
        getMBinding().titleBar.setTitle("补卡申请");
    }
}
