/*
 * Creates WebActivity's WebViewModel through Koin when invoke runs, and serves as the initializer
 * of that activity's lazy viewModel delegate. invoke first asks the owner function for a
 * ViewModelOwner and takes its store owner. It then has Koin build a factory from the qualifier,
 * parameters, state and the activity's Koin scope. A ViewModelProvider on that store returns the
 * stored instance or a new one.
 */
package com.privira.browser.browser;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.browser.viewmodel.WebViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Raw Function0 types are kept. The model class is fixed to WebViewModel no matter what the
 * functions return.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 state;
    public final Function0 owner;
    public final Function0 parameters;

    public ViewModelFactory(ComponentActivity componentActivity, org.koin.core.qualifier.Qualifier viewModelQualifier, Function0 stateDefinition, Function0 ownerDefinition, Function0 parametersDefinition) {
        super(0);
        this.activity = componentActivity;
        this.qualifier = viewModelQualifier;
        this.state = stateDefinition;
        this.owner = ownerDefinition;
        this.parameters = parametersDefinition;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity componentActivity = this.activity;
        org.koin.core.qualifier.Qualifier viewModelQualifier = this.qualifier;
        Function0 stateDefinition = this.state;
        Function0 ownerDefinition = this.owner;
        Function0 parametersDefinition = this.parameters;
        // ViewModelProvider.get returns the instance already held in the owner's store, so
        // repeated calls return one model per store. WebActivity passes null for the qualifier,
        // state and parameters, so only the owner function is ever invoked here.
        return new ViewModelProvider(((ViewModelOwner) ownerDefinition.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(ownerDefinition, Reflection.getOrCreateKotlinClass(WebViewModel.class), viewModelQualifier, parametersDefinition, stateDefinition, AndroidKoinScopeExtKt.getKoinScope(componentActivity))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(WebViewModel.class)));
    }
}
