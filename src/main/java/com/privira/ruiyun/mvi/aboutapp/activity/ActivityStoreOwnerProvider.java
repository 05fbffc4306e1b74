/*
 * Supplies Koin with a ViewModelOwner for one activity, passing the same activity as both
 * arguments of ViewModelOwner.from. AboutAppViewModelFactory invokes it to find the ViewModelStore
 * where AboutAppViewModel lives.
 */
package com.privira.ruiyun.mvi.aboutapp.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

import org.jetbrains.annotations.NotNull;

public final class ActivityStoreOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ComponentActivity activity;

    public ActivityStoreOwnerProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentActivity activity = this.activity;
        return companion.from(activity, activity);
    }
}
