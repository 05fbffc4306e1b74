/*
 * Zero-argument function that, on each call, wraps the held activity in a Koin ViewModelOwner,
 * passing the activity as both arguments, so view models resolved through it are kept in the
 * activity's view model store.
 */
package com.privira.ruiyun.mvi.addcustomer.activity;

import androidx.activity.ComponentActivity;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.internal.Lambda;

/**
 * 以当前 Activity 作为 ViewModel 的 owner
 */
public final class ActivityStoreOwnerProvider extends Lambda<ViewModelOwner> implements kotlin.jvm.functions.Function0<ViewModelOwner> {
    public final ComponentActivity activity;

    public ActivityStoreOwnerProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelOwner invoke() {
        return ViewModelOwner.Companion.from(activity, activity);
    }
}
