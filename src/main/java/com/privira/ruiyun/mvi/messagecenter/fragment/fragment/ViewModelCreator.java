/*
 * Lazily resolves a MeetingMessageViewModel through Koin. invoke asks the owner producer for a
 * ViewModelOwner and builds a Koin factory for that class from the qualifier, parameters, state
 * and the fragment's Koin scope. ViewModelProvider then returns the model held in the owner's
 * store, creating it on first request.
 */
package com.privira.ruiyun.mvi.messagecenter.fragment.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.messagecenter.fragment.viewmodel.MeetingMessageViewModel;

import androidx.lifecycle.ViewModelProvider;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * 延迟创建 MeetingMessageViewModel
 */
public final class ViewModelCreator extends Lambda implements Function0 {
    public final Qualifier $qualifier;
    public final Function0 $state;
    public final Function0 $owner;
    public final Function0 $parameters;
    public final Fragment $this_viewModel;

    @Override
    public final ViewModel invoke() {
        // Repeat calls against the same store owner get the same instance back from
        // ViewModelProvider.
        return new ViewModelProvider(((ViewModelOwner) this.$owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.$owner, Reflection.getOrCreateKotlinClass(MeetingMessageViewModel.class), this.$qualifier, this.$parameters, this.$state, AndroidKoinScopeExtKt.getKoinScope(this.$this_viewModel))).get(MeetingMessageViewModel.class);
    }

    /**
     * The third argument is state and the fourth is the owner, which matches neither the field
     * order. The owner must be non-null because invoke calls it.
     */
    public ViewModelCreator(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$state = function0;
        this.$owner = function02;
        this.$parameters = function03;
    }

}
