/*
 * Zero-argument function that resolves an AddCustomerViewModel through an AndroidX
 * ViewModelProvider backed by a Koin factory. It asks the owner function for the store owner, so
 * repeated calls return the same instance while that store lives.
 */
package com.privira.ruiyun.mvi.addcustomer.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.addcustomer.viewmodel.AddCustomerViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AddCustomerViewModelProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 state;
    public final Function0 owner;
    public final Function0 parameters;

    /**
     * Builds the factory from the owner, the view model's Kotlin class, the qualifier, parameters
     * and state, and the activity's Koin scope; get then returns the stored instance or has the
     * factory create one.
     */
    @Override
    public final ViewModel invoke() {
        return new ViewModelProvider(((ViewModelOwner) this.owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.owner, Reflection.getOrCreateKotlinClass(AddCustomerViewModel.class), this.qualifier, this.parameters, this.state, AndroidKoinScopeExtKt.getKoinScope(this.activity))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(AddCustomerViewModel.class)));
    }

    /**
     * super(0) tells Kotlin's Lambda base class that this function takes no arguments.
     */
    public AddCustomerViewModelProvider(ComponentActivity activity, org.koin.core.qualifier.Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.state = state;
        this.owner = owner;
        this.parameters = parameters;
    }
}
