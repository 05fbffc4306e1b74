/*
 * Supplies the Koin ViewModelOwner for a given activity as a zero-argument function, so view model
 * lookup can ask for its owner only when invoked rather than when the function is built.
 */
package com.privira.ruiyun.mvi.workstand.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ComponentActivity $this_viewModel;
    
    public OwnerProvider(ComponentActivity activity) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        $this_viewModel = activity;
    }
    
    // The activity serves as both the ViewModel store owner and the state registry owner
    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentActivity activity = $this_viewModel;
        return companion.from(activity, activity);
    }
}
