/*
 * Resolves the WorkAppViewModel for a fragment through Koin. invoke asks the owner function for a
 * ViewModelOwner and takes its store owner. It builds a Koin factory from the qualifier,
 * parameters, state and the fragment's Koin scope, and passes both to a ViewModelProvider. The
 * provider returns the model already held in that store, or creates one. WorkAppFragment wraps
 * this creator in a lazy, so it runs at most once per fragment.
 */
package com.privira.ruiyun.mvi.main.fragment;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.main.viewmodel.WorkAppViewModel;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelCreator extends Lambda implements Function0 {

    public final Fragment fragment;

    public final org.koin.core.qualifier.Qualifier qualifier;

    public final Function0 state;

    /**
     * This function is called here to get the store owner and is also passed as-is to the factory.
     */
    public final Function0 owner;

    public final Function0 parameters;

    public ViewModelCreator(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.state = state;
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // The view model class is fixed to WorkAppViewModel whatever the fields hold, and a second
        // call in the same store returns the same instance.
        return new ViewModelProvider(((ViewModelOwner) this.owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.owner, Reflection.getOrCreateKotlinClass(WorkAppViewModel.class), this.qualifier, this.parameters, this.state, AndroidKoinScopeExtKt.getKoinScope(this.fragment))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(WorkAppViewModel.class)));
    }
}
