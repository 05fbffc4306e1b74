/*
 * Resolves the fragment's LocationViewModel through Koin when the lazy in
 * SearchLocationListFragment is first read. invoke asks the owner function for a ViewModelOwner.
 * It then builds a Koin factory from the qualifier, parameters, state and the fragment's Koin
 * scope. It takes the instance from that owner's ViewModelStore, so a later call against the same
 * store returns the existing LocationViewModel instead of building a new one.
 */
package com.privira.ruiyun.mvi.location.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.location.viewmodel.LocationViewModel;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Qualifier qualifier;
    /**
     * The constructor call in SearchLocationListFragment passes null here, as it does for
     * qualifier and parameters.
     */
    public final Function0 state;
    public final Function0 owner;
    public final Function0 parameters;

    public ViewModelResolver(Fragment fragment, Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.state = state;
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return new ViewModelProvider(((ViewModelOwner) this.owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.owner, Reflection.getOrCreateKotlinClass(LocationViewModel.class), this.qualifier, this.parameters, this.state, AndroidKoinScopeExtKt.getKoinScope(this.fragment))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(LocationViewModel.class)));
    }
}
