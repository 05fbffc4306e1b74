/*
 * Serves as the owner callback for GuideApp1ViewModelResolver, so the view model is stored in and
 * scoped to this activity.
 */
package com.privira.ruiyun.mvi.guideapp.activity;

import androidx.activity.ComponentActivity;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the activity itself as the view model store and state owner.
public final class GuideApp1OwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ComponentActivity $this_viewModel;

    public GuideApp1OwnerProvider(ComponentActivity componentActivity) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.$this_viewModel = componentActivity;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentActivity componentActivity = this.$this_viewModel;
        // The activity is passed twice, as the ViewModelStoreOwner and as the saved-state owner. A
        // new owner object is built on each call.
        return companion.from(componentActivity, componentActivity);
    }
}
