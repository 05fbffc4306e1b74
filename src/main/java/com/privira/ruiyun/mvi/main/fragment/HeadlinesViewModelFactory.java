/*
 * A lazy initializer that resolves HeadlinesViewModel through Koin for one fragment. When invoked,
 * it asks the owner function for a ViewModelOwner and takes that owner's store. It then builds a
 * ViewModelProvider whose factory Koin creates from the class, qualifier, parameters, state and
 * the fragment's Koin scope. HomeFragment passes null for everything except the fragment and an
 * owner built by FragmentStoreOwnerFactory.
 */
package com.privira.ruiyun.mvi.main.fragment;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.headline.viewmodel.HeadlinesViewModel;

import org.koin.core.qualifier.Qualifier;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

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
        // ViewModelProvider.get returns the instance already held in the owner's store for this
        // class, so only the first call through a given store creates one via the Koin factory.
        // The owner function is invoked here for the store and is also handed on to
        // getViewModelFactory.
        return new ViewModelProvider(((ViewModelOwner) this.$owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.$owner, Reflection.getOrCreateKotlinClass(HeadlinesViewModel.class), this.$qualifier, this.$parameters, this.$state, AndroidKoinScopeExtKt.getKoinScope(this.$this_viewModel))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(HeadlinesViewModel.class)));
    }
}
