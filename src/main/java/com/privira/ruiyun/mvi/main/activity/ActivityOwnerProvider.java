/*
 * Lazily supplies the Koin ViewModelOwner for an activity. Each invoke wraps the captured activity
 * in a new owner, using the same activity as both the view model store owner and the saved-state
 * registry owner. WorkAppUpdateActivity builds one and hands it to ViewModelCreator, which calls
 * it when the view model is first requested.
 */
package com.privira.ruiyun.mvi.main.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ActivityOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ComponentActivity $this_viewModel;

    public ActivityOwnerProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModel = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentActivity componentActivity = this.$this_viewModel;
        // The activity is passed twice because it fills both roles that ViewModelOwner.from
        // accepts.
        return companion.from(componentActivity, componentActivity);
    }
}
