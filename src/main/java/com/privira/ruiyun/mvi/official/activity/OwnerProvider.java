package com.privira.ruiyun.mvi.official.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nw.a_2;

// Supplies the activity itself as the owner of its view model.
public final class OwnerProvider extends Lambda<a_2> implements Function0<a_2> {
    /**
     * The activity handed in, used for both arguments in invoke.
     */
    public final ComponentActivity $this_viewModel;

    @Override
    public final a_2 invoke() {
        a_2.a_3 companion = a_2.c;
        ComponentActivity componentActivity = this.$this_viewModel;
        // The same activity fills both arguments.
        return companion.a(componentActivity, componentActivity);
    }

    public OwnerProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModel = componentActivity;
    }
}
