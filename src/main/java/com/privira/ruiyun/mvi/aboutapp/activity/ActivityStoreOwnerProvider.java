package com.privira.ruiyun.mvi.aboutapp.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nw.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Zero-argument function passed as the owner argument of AboutAppViewModelFactory; each call
 * passes the same activity twice to companion.a.
 */
public final class ActivityStoreOwnerProvider extends Lambda<a_2> implements Function0<a_2> {
    public final ComponentActivity activity;

    public ActivityStoreOwnerProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final a_2 invoke() {
        a_2.a_3 companion = a_2.c;
        ComponentActivity activity = this.activity;
        return companion.a(activity, activity);
    }
}
