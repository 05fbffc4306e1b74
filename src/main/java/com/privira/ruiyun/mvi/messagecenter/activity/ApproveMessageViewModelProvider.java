package com.privira.ruiyun.mvi.messagecenter.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import org.koin.core.qualifier.Qualifier;

import pw.KoinViewModelResolver;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves ApproveMessageViewModel through Koin only when the lazy value is first read.
 */
public final class ApproveMessageViewModelProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModel;
    public final Function0 $parameters;
    public final Qualifier $qualifier;
    public final Function0 $state;
    public final Function0 $owner;

    /**
     * Argument order is activity, qualifier, state, owner, parameters; the third and fifth are
     * both Function0, so swapping them still compiles.
     */
    public ApproveMessageViewModelProvider(ComponentActivity componentActivity, Qualifier qualifier, Function0 function0, Function0 owner, Function0 function02) {
        super(0);
        this.$this_viewModel = componentActivity;
        this.$qualifier = qualifier;
        this.$state = function0;
        this.$owner = owner;
        this.$parameters = function02;
    }

    @Override // tu.Function0
    public final ViewModel invoke() {
        ComponentActivity componentActivity = this.$this_viewModel;
        // The class token fixes which view model is looked up.
        return KoinViewModelResolver.resolveViewModel(componentActivity, this.$qualifier, this.$state, this.$owner, Reflection.getOrCreateKotlinClass(ApproveMessageViewModel.class), this.$parameters);
    }
}
