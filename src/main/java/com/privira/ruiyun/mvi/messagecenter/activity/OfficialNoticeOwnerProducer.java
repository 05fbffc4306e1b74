package com.privira.ruiyun.mvi.messagecenter.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner for OfficialNoticeViewModelCreator, passing the same activity as both
 * arguments.
 */
public final class OfficialNoticeOwnerProducer extends Lambda<nw.a_2> implements kotlin.jvm.functions.Function0<nw.a_2> {
    public final ComponentActivity $activity;

    public OfficialNoticeOwnerProducer(ComponentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }

    @Override
    public final nw.a_2 invoke() {
        nw.a_2.a_3 companion = nw.a_2.c;
        ComponentActivity $activity = this.$activity;
        return companion.a($activity, $activity);
    }
}
