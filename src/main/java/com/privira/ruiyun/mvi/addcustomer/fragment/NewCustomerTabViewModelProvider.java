/*
 * Zero-argument function that resolves a NewCustomerTabViewModel through an AndroidX
 * ViewModelProvider backed by a Koin factory. The store comes from the owner function, so repeated
 * calls return one instance while that store lives.
 */
package com.privira.ruiyun.mvi.addcustomer.fragment;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.addcustomer.viewmodel.NewCustomerTabViewModel;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NewCustomerTabViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 state;
    public final Function0 owner;
    public final Function0 parameters;

    /**
     * Builds the factory from the owner, the view model's Kotlin class, the qualifier, parameters
     * and state, and the fragment's Koin scope; get then returns the stored instance or has the
     * factory create one.
     */
    @Override
    public final ViewModel invoke() {
        return new ViewModelProvider(((ViewModelOwner) this.owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.owner, Reflection.getOrCreateKotlinClass(NewCustomerTabViewModel.class), this.qualifier, this.parameters, this.state, AndroidKoinScopeExtKt.getKoinScope(this.fragment))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(NewCustomerTabViewModel.class)));
    }

    /**
     * super(0) tells Kotlin's Lambda base class that this function takes no arguments.
     */
    public NewCustomerTabViewModelProvider(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.state = state;
        this.owner = owner;
        this.parameters = parameters;
    }
}
