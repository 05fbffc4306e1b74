/*
 * Builds the WorkViewModel for one activity as a zero-argument function meant to be run by a lazy
 * delegate. On invoke it asks the owner function for a ViewModelOwner, takes its store owner, and
 * requests WorkViewModel from a ViewModelProvider backed by a Koin factory tied to the activity's
 * Koin scope. Because the provider keeps instances in the store, later requests against the same
 * store return the existing view model instead of creating another.
 */
package com.privira.ruiyun.mvi.workstand.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.main.viewmodel.WorkViewModel;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelCreator extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModel;
    /**
     * Qualifier, state and parameters may be null; WorkAttendanceActivity passes null for all
     * three.
     */
    public final Qualifier $qualifier;
    public final Function0 $state;
    public final Function0 $owner;
    public final Function0 $parameters;
    
    public ViewModelCreator(ComponentActivity $this_viewModel, Qualifier $receiver, Function0 $state, Function0 $owner, Function0 $parameters) {
        super(0);
        this.$this_viewModel = $this_viewModel;
        this.$qualifier = $receiver;
        this.$state = $state;
        this.$owner = $owner;
        this.$parameters = $parameters;
    }
    
    // Resolves the WorkViewModel for the captured activity
    @Override
    public final ViewModel invoke() {
        ComponentActivity activity = $this_viewModel;
        Qualifier qualifier = $qualifier;
        Function0 state = $state;
        Function0 owner = $owner;
        Function0 parameters = $parameters;
        return new ViewModelProvider(((ViewModelOwner) owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(WorkViewModel.class), qualifier, parameters, state, AndroidKoinScopeExtKt.getKoinScope(activity))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(WorkViewModel.class)));
    }
}
