/*
 * Supplies the ViewModelOwner that SafeCenterViewModelCreator invokes, building a new one from the
 * captured activity on each call.
 */
package com.privira.ruiyun.mvi.safecenter.activity;

import androidx.activity.ComponentActivity;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SafeCenterScopeFactory extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ComponentActivity $this_viewModel;

    public SafeCenterScopeFactory(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModel = componentActivity;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentActivity it = this.$this_viewModel;
        // The activity is passed for both arguments because a ComponentActivity is both a
        // view-model store owner and a saved-state registry owner.
        return companion.from(it, it);
    }
}
