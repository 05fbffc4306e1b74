/*
 * Builds the WorkAppSettingViewModel for an activity through Koin. When invoked, it asks the owner
 * function for the ViewModelOwner and uses that owner's store in a ViewModelProvider. The provider
 * is given a Koin factory built from the activity's Koin scope and the captured qualifier, state
 * and parameters. WorkAppUpdateActivity wraps this in a lazy, so it runs on the first getViewModel
 * call.
 */
package com.privira.ruiyun.mvi.main.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.main.viewmodel.WorkAppSettingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelCreator extends Lambda implements Function0 {
    public final Function0 $parameters;
    public final Function0 $owner;
    public final Qualifier $qualifier;
    public final ComponentActivity $this_viewModel;
    public final Function0 $state;

    public ViewModelCreator(ComponentActivity componentActivity, Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.$this_viewModel = componentActivity;
        this.$qualifier = qualifier;
        this.$state = state;
        this.$owner = owner;
        this.$parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModel invoke() {
        ComponentActivity componentActivity = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 state = this.$state;
        Function0 owner = this.$owner;
        // The owner function is invoked here for the store, and it is also passed to the factory,
        // which can invoke it again. ViewModelProvider returns the instance already in the store
        // when there is one, so repeated calls share one view model.
        return new ViewModelProvider(((ViewModelOwner) owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(WorkAppSettingViewModel.class), qualifier, this.$parameters, state, AndroidKoinScopeExtKt.getKoinScope(componentActivity))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(WorkAppSettingViewModel.class)));
    }
}
