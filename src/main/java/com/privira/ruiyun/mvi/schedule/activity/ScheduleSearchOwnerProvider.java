/*
 * Supplies Koin with a ViewModelOwner built from one activity, which serves as both the store
 * owner and the saved-state owner. Each call creates a new wrapper.
 */
package com.privira.ruiyun.mvi.schedule.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ScheduleSearchOwnerProvider implements Function0<ViewModelOwner> {
    public final ComponentActivity activity;

    public ScheduleSearchOwnerProvider(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ViewModelOwner invoke() {
        return ViewModelOwner.Companion.from(activity, activity);
    }
}
