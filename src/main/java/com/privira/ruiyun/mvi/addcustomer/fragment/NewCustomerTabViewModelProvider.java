package com.privira.ruiyun.mvi.addcustomer.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.addcustomer.viewmodel.NewCustomerTabViewModel;

import pw.b;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds NewCustomerFragment's view model from the stored fields. NewCustomerFragment passes null
 * for qualifier, state and parameters.
 */
public final class NewCustomerTabViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 state;
    public final Function0 owner;
    public final Function0 parameters;

    @Override
    public final ViewModel invoke() {
        // Keep this class token the same as the view model type NewCustomerFragment declares, so
        // the built object matches its generic type.
        return b.a(this.fragment, this.qualifier, this.state, this.owner, Reflection.getOrCreateKotlinClass(NewCustomerTabViewModel.class), this.parameters);
    }

    public NewCustomerTabViewModelProvider(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.state = state;
        this.owner = owner;
        this.parameters = parameters;
    }
}
