/*
 * Supplies, on each call, the Koin view-model owner for the captured activity, so a view-model
 * lookup can use that activity's store and saved state.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import androidx.activity.ComponentActivity;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ApproveActivityViewModelProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ComponentActivity $this_viewModel;

    public ApproveActivityViewModelProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModel = componentActivity;
    }

    @Override // tu.Function0
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentActivity componentActivity = this.$this_viewModel;
        // The activity is passed twice: once as the view-model store owner and once as the
        // saved-state registry owner.
        return companion.from(componentActivity, componentActivity);
    }
}
