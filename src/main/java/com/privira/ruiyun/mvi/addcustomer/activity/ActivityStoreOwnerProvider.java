package com.privira.ruiyun.mvi.addcustomer.activity;

import androidx.activity.ComponentActivity;

import nw.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * 以当前 Activity 作为 ViewModel 的 owner
 */
public final class ActivityStoreOwnerProvider extends Lambda<a_2> implements kotlin.jvm.functions.Function0<a_2> {
    public final ComponentActivity activity;

    public ActivityStoreOwnerProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final a_2 invoke() {
        // The same activity fills both arguments. The fragment owner providers pass their fragment
        // twice in the same way.
        return a_2.c.a(activity, activity);
    }
}
