/*
 * Builds the Koin ViewModelOwner for an activity, passing the same activity as both the view-model
 * store owner and the saved-state owner. ViewModelSupplier calls invoke to learn where the view
 * model is stored.
 */
package com.privira.ruiyun.mvi.changepwdresult.activity;

import androidx.activity.ComponentActivity;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda<ViewModelOwner> implements kotlin.jvm.functions.Function0<ViewModelOwner> {
    public final ComponentActivity activity;

    public StoreOwnerSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion from = ViewModelOwner.Companion;
        return from.from(this.activity, this.activity);
    }
}
