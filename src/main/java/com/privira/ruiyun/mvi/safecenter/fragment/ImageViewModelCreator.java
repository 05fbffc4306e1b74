/*
 * Resolves AnalyzeImageViewModel through Koin when invoked, and serves as the initializer of a
 * kotlin Lazy. The owner function selects the ViewModelStore. Koin's factory, built from the
 * fragment's Koin scope, creates the instance. ViewModelProvider.get then returns the instance
 * already in that store or asks the factory for a new one.
 */
package com.privira.ruiyun.mvi.safecenter.fragment;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.safecenter.viewmodel.AnalyzeImageViewModel;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ImageViewModelCreator extends Lambda implements Function0 {
    public final Fragment $this_viewModel;
    public final Function0 $owner;
    public final Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final Function0 $state;

    public ImageViewModelCreator(Fragment $receiver, org.koin.core.qualifier.Qualifier $qualifier, Function0 $state, Function0 $owner, Function0 $parameters) {
        super(0);
        this.$this_viewModel = $receiver;
        this.$qualifier = $qualifier;
        this.$state = $state;
        this.$owner = $owner;
        this.$parameters = $parameters;
    }

    @Override // Function0
    public final ViewModel invoke() {
        // Qualifier, state and parameters may be null, as AnalyzeImageFragment passes them.
        // Repeated calls against the same store return one instance, because ViewModelProvider.get
        // keys the store entry by the class's canonical name.
        return new ViewModelProvider(((ViewModelOwner) this.$owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.$owner, Reflection.getOrCreateKotlinClass(AnalyzeImageViewModel.class), this.$qualifier, this.$parameters, this.$state, AndroidKoinScopeExtKt.getKoinScope(this.$this_viewModel))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(AnalyzeImageViewModel.class)));
    }
}
