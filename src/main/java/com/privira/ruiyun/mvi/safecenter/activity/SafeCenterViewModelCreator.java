/*
 * Resolves the SafeCenterViewModel for an activity through Koin and acts as the initializer of
 * SafeCenterActivity's lazy view model. It asks the owner function for a ViewModelOwner and uses
 * that owner's store to back a ViewModelProvider. A Koin factory, built from the class, qualifier,
 * parameters, state and the activity's Koin scope, creates the instance only when the store has
 * none.
 */
package com.privira.ruiyun.mvi.safecenter.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.safecenter.viewmodel.SafeCenterViewModel;

import org.koin.core.qualifier.Qualifier;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SafeCenterViewModelCreator extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $state;
    /**
     * Must be non-null: invoke calls it directly and casts its result to ViewModelOwner.
     */
    public final Function0 $owner;
    public final Function0 $parameters;

    public SafeCenterViewModelCreator(ComponentActivity componentActivity, Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.$this_viewModel = componentActivity;
        this.$qualifier = qualifier;
        this.$state = state;
        this.$owner = owner;
        this.$parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity $this$viewModel$iv = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 state = this.$state;
        Function0 owner = this.$owner;
        // ViewModelProvider.get returns the view model already held in the owner's store for this
        // class, so a recreated activity gets the same instance. Only when none exists does the
        // Koin factory build a new one.
        return new ViewModelProvider(((ViewModelOwner) owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(SafeCenterViewModel.class), qualifier, this.$parameters, state, AndroidKoinScopeExtKt.getKoinScope($this$viewModel$iv))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(SafeCenterViewModel.class)));
    }
}
