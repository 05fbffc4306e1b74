package com.privira.ruiyun.mvi.messagecenter.activity;

import androidx.activity.ComponentActivity;

import functions.Function0;
import internal.Lambda;

/**
 * Supplies the owner for the view model lookup, built from this one activity.
 */
public final class ScopeOwnerFactory extends Lambda<nw.a_2> implements Function0<nw.a_2> {
    public final ComponentActivity activity;

    public ScopeOwnerFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final nw.a_2 invoke() {
        nw.a_2.a_3 companion = nw.a_2.c;
        ComponentActivity componentActivity = this.activity;
        // The same activity is passed as both arguments.
        return companion.a(componentActivity, componentActivity);
    }
}
