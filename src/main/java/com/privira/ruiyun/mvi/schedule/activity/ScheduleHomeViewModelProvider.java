/*
 * Builds a ScheduleHomeViewModel on demand for a Koin-backed activity. invoke asks the owner
 * function for a ViewModelOwner and takes its store owner. It then gets the model from an androidx
 * ViewModelProvider whose factory Koin builds from the qualifier, parameters and state functions
 * and the activity's Koin scope. Later calls against the same store return the cached instance
 * rather than a new one.
 */
package com.privira.ruiyun.mvi.schedule.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.schedule.viewmodel.ScheduleHomeViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;


import org.koin.core.qualifier.Qualifier;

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
        // owner must be non-null and must return a ViewModelOwner, or the cast or call fails.
        // qualifier, state and parameters may be null, as ScheduleSearchActivity passes them.
        return new ViewModelProvider(((ViewModelOwner) owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(ScheduleHomeViewModel.class), qualifier, parameters, state, AndroidKoinScopeExtKt.getKoinScope(activity))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(ScheduleHomeViewModel.class)));
    }
}
