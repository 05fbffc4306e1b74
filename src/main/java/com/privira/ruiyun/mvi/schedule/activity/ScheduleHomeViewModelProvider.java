package com.privira.ruiyun.mvi.schedule.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.schedule.viewmodel.ScheduleHomeViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import koin.KoinViewModelResolver;

import org.koin.core.qualifier.Qualifier;

/**
 * Initializer for the activity's Lazy. It resolves ScheduleHomeViewModel through Koin for the
 * given activity.
 */
public final class ScheduleHomeViewModelProvider implements Function0<ViewModel> {
    public final ComponentActivity activity;
    public final Qualifier qualifier;
    public final Function0 state;
    public final Function0 owner;
    public final Function0 parameters;

    public ScheduleHomeViewModelProvider(ComponentActivity activity, Qualifier qualifier, Function0 state,
            Function0 owner, Function0 parameters) {
        this.activity = activity;
        this.qualifier = qualifier;
        this.state = state;
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // Called only on first Lazy access. Null qualifier, state and parameters are passed
        // through unchanged.
        return KoinViewModelResolver.resolve(
                activity,
                qualifier,
                state,
                owner,
                Reflection.getOrCreateKotlinClass(ScheduleHomeViewModel.class),
                parameters);
    }
}
