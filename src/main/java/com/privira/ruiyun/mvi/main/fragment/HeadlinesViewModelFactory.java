package com.privira.ruiyun.mvi.main.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.headline.viewmodel.HeadlinesViewModel;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves HeadlinesViewModel through Koin for the given fragment. The owner function decides the
 * scope, and a null qualifier, state or parameters falls back to Koin's defaults.
 */
public final class HeadlinesViewModelFactory extends Lambda implements Function0 {
    public final Fragment $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $state;
    public final Function0 $owner;
    public final Function0 $parameters;

    public HeadlinesViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$state = function0;
        this.$owner = function02;
        this.$parameters = function03;
    }

    @Override
    public final ViewModel invoke() {
        return FragmentExtKt.getViewModel(this.$this_viewModel, this.$qualifier, this.$state, this.$owner, Reflection.getOrCreateKotlinClass(HeadlinesViewModel.class), this.$parameters);
    }
}
