/*
 * A zero-argument function that builds a Koin ViewModelOwner from the activity it holds. It passes
 * the same activity to ViewModelOwner.from as both the store owner and the saved-state owner, so
 * the view models it yields live in that activity's store.
 */
package com.privira.ruiyun.mvi.headpicturesetting.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ActivityOwnerFactory extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ComponentActivity activity;

    public ActivityOwnerFactory(ComponentActivity activity) {
        // An arity of 0 matches the Function0 contract this class implements.
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentActivity componentActivity = this.activity;
        return companion.from(componentActivity, componentActivity);
    }
}
