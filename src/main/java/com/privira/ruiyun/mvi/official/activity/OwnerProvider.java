/*
 * Wraps a ComponentActivity in a zero-argument Kotlin function that returns a Koin ViewModelOwner
 * built from that activity; ViewModelCreator calls it when the view model is first needed.
 */
package com.privira.ruiyun.mvi.official.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

// Supplies the activity itself as the owner of its view model.
public final class OwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ComponentActivity $this_viewModel;

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentActivity componentActivity = this.$this_viewModel;
        // The same activity is passed for both arguments of ViewModelOwner.from.
        return companion.from(componentActivity, componentActivity);
    }

    public OwnerProvider(ComponentActivity componentActivity) {
        // Zero is the function's arity, matching invoke's empty parameter list.
        super(0);
        this.$this_viewModel = componentActivity;
    }
}
