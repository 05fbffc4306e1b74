/*
 * Produces the Koin ViewModelOwner for OfficialNoticeActivity's view model. It passes the same
 * activity as both arguments of ViewModelOwner.from, so the activity's ViewModel store holds the
 * model. OfficialNoticeViewModelCreator invokes it whenever the model is resolved.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

public final class OfficialNoticeOwnerProducer extends Lambda<org.koin.androidx.viewmodel.ViewModelOwner> implements kotlin.jvm.functions.Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
    public final ComponentActivity $activity;

    public OfficialNoticeOwnerProducer(ComponentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }

    @Override
    public final org.koin.androidx.viewmodel.ViewModelOwner invoke() {
        org.koin.androidx.viewmodel.ViewModelOwner.Companion companion = org.koin.androidx.viewmodel.ViewModelOwner.Companion;
        ComponentActivity $activity = this.$activity;
        return companion.from($activity, $activity);
    }
}
