/*
 * Supplier used by TeamAttendanceDetailActivity's view model lazy; it builds a Koin ViewModelOwner
 * from a single activity.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class OwnerInitializer extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ComponentActivity $this_viewModel;

    public OwnerInitializer(ComponentActivity componentActivity) {
        super(0);
        $this_viewModel = componentActivity;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentActivity componentActivity = $this_viewModel;
        // The activity is passed as both arguments, so the view model store and the saved state
        // both come from it.
        return companion.from(componentActivity, componentActivity);
    }
}
