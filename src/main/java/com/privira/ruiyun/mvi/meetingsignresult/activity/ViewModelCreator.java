/*
 * Builds the sign-result view model on demand. invoke asks the owner function for a ViewModelOwner
 * and takes its store owner. It then builds a Koin factory from the view model class, qualifier,
 * parameters, state and the activity's Koin scope, and lets a ViewModelProvider return the
 * instance for that class.
 */
package com.privira.ruiyun.mvi.meetingsignresult.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;

import com.privira.ruiyun.mvi.meetingsignresult.viewmodel.TorriTroResultViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Resolves TorriTroResultViewModel from Koin when the activity's lazy is first read.
 */
public final class ViewModelCreator extends Lambda<TorriTroResultViewModel> implements Function0<TorriTroResultViewModel> {

    public final ComponentActivity activity;

    public final Qualifier qualifier;

    /**
     * Must return a ViewModelOwner: invoke casts its result and uses that owner's store, so the
     * view model lives as long as that store.
     */
    public final Function0 owner;

    public final Function0 parameters;

    public final Function0 state;

    @Override
    public final TorriTroResultViewModel invoke() {
        ComponentActivity componentActivity = activity;
        Qualifier viewModelQualifier = qualifier;
        Function0 stateDefinition = state;
        Function0 ownerDefinition = owner;
        // ViewModelProvider keys instances by class, so repeated calls against the same store
        // return the instance already held there rather than a new one.
        return (TorriTroResultViewModel) new ViewModelProvider(((ViewModelOwner) ownerDefinition.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(ownerDefinition, Reflection.getOrCreateKotlinClass(TorriTroResultViewModel.class), viewModelQualifier, parameters, stateDefinition, AndroidKoinScopeExtKt.getKoinScope(componentActivity))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(TorriTroResultViewModel.class)));
    }

    /**
     * The argument order differs from the field order, with state coming before owner. The
     * activity passes (this, null, null, provider, null), which leaves qualifier, state and
     * parameters null.
     */
    public ViewModelCreator(ComponentActivity activity,Qualifier qualifier,Function0 state,Function0 owner,Function0 parameters) {
        // An arity of 0 matches the Function0 interface.
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.state = state;
        this.owner = owner;
        this.parameters = parameters;
    }
}
