/*
 * Supplies the Koin ViewModelOwner for an activity. Each invoke passes the stored activity twice
 * to ViewModelOwner.from, as the ViewModel store owner and as the saved-state registry owner.
 * ViewModelFactory invokes it to find the store that holds the view model.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopeOwnerFactory extends Lambda<org.koin.androidx.viewmodel.ViewModelOwner> implements Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
    public final ComponentActivity activity;

    public ScopeOwnerFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final org.koin.androidx.viewmodel.ViewModelOwner invoke() {
        org.koin.androidx.viewmodel.ViewModelOwner.Companion companion = org.koin.androidx.viewmodel.ViewModelOwner.Companion;
        ComponentActivity componentActivity = this.activity;
        return companion.from(componentActivity, componentActivity);
    }
}
