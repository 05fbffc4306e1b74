/*
 * Supplies, on demand, the Koin view-model owner for one activity. invoke passes the stored
 * activity as both arguments of ViewModelOwner.from. ViewModelFactory calls it to find where
 * WebViewModel is stored.
 */
package com.privira.browser.browser;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ActivityProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ComponentActivity activity;

    public ActivityProvider(ComponentActivity componentActivity) {
        // The 0 is the Kotlin lambda arity: invoke takes no arguments.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentActivity componentActivity = this.activity;
        return companion.from(componentActivity, componentActivity);
    }
}
