/*
 * Builds the Koin ViewModelOwner that KoinViewModelFactory needs. On every invoke it creates a
 * fresh owner from the wrapped activity.
 */
package com.privira.ruiyun.mvi.personinfo.activity;

import androidx.activity.ComponentActivity;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ComponentActivity $this_viewModel;

    public ViewModelStoreOwnerProvider(ComponentActivity activity) {
        super(0);
        this.$this_viewModel = activity;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentActivity componentActivity = this.$this_viewModel;
        // The activity is passed as both arguments, so the store and the state registry come from
        // the same activity.
        return companion.from(componentActivity, componentActivity);
    }
}
