package com.privira.ruiyun.mvi.credit.activity;

import androidx.activity.ComponentActivity;

import nw.a_2;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda<a_2> implements kotlin.jvm.functions.Function0<a_2> {
    public final ComponentActivity activity;

    public StoreOwnerSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final a_2 invoke() {
        // Hands the same wrapped activity to a_2.c.a in both argument positions each time invoke
        // runs.
        a_2.a_3 from = a_2.c;
        return from.a(this.activity, this.activity);
    }
}
