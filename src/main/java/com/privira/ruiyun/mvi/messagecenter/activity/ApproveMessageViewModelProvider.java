/*
 * Resolves the ApproveMessageViewModel for an activity through Koin when invoked. The owner lambda
 * yields the store that holds the view model. A Koin factory creates the model from the activity's
 * Koin scope, the qualifier, the parameters and the state lambda. ViewModelProvider.get returns
 * the instance already held in that store, if there is one, rather than creating a new one.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import org.koin.core.qualifier.Qualifier;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ApproveMessageViewModelProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModel;
    public final Function0 $parameters;
    public final Qualifier $qualifier;
    public final Function0 $state;
    public final Function0 $owner;

    /**
     * The third argument is kept as the state supplier and the fifth as the parameters supplier,
     * so callers must pass them in that order.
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
        // The store owner comes from invoking the owner lambda now, while the factory receives the
        // lambda itself.
        return new ViewModelProvider(((ViewModelOwner) this.$owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.$owner, Reflection.getOrCreateKotlinClass(ApproveMessageViewModel.class), this.$qualifier, this.$parameters, this.$state, AndroidKoinScopeExtKt.getKoinScope(componentActivity))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(ApproveMessageViewModel.class)));
    }
}
