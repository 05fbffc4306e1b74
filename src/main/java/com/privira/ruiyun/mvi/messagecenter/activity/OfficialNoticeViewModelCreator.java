package com.privira.ruiyun.mvi.messagecenter.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.base.viewmodel.BaseViewModel;

import uu.m_2;
import uu.z_2;

/**
 * As built in OfficialNoticeActivity, only $activity and $owner are non-null. The class literal
 * below must stay BaseViewModel to match the cast in getViewModel.
 */
public final class OfficialNoticeViewModelCreator extends m_2 implements tu.a_2 {
    public final ComponentActivity $activity;
    public final cx.a_2 $qualifier;
    public final tu.a_2 $state;
    public final tu.a_2 $owner;
    public final tu.a_2 $parameters;

    public OfficialNoticeViewModelCreator(ComponentActivity $activity, cx.a_2 $qualifier, tu.a_2 $state, tu.a_2 $owner, tu.a_2 $parameters) {
        super(0);
        this.$activity = $activity;
        this.$qualifier = $qualifier;
        this.$state = $state;
        this.$owner = $owner;
        this.$parameters = $parameters;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity $activity = this.$activity;
        cx.a_2 $qualifier = this.$qualifier;
        tu.a_2 state = this.$state;
        tu.a_2 owner = this.$owner;
        tu.a_2 parameters = this.$parameters;
        return pw.a_2.a($activity, $qualifier, state, owner, z_2.b(BaseViewModel.class), parameters);
    }
}
