package com.privira.ruiyun.mvi.addcustomer.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.addcustomer.viewmodel.AddCustomerViewModel;

import tu.a_2;

import uu.m_2;
import uu.z_2;

/**
 * Builds the activity's view model from the fields stored at construction. AddCustomerActivity
 * passes null for qualifier, state and parameters.
 */
public final class AddCustomerViewModelProvider extends m_2 implements a_2 {
    public final ComponentActivity activity;
    public final cx.a_2 qualifier;
    public final a_2 state;
    public final a_2 owner;
    public final a_2 parameters;

    @Override
    public final ViewModel invoke() {
        // The class token decides which type is built. It must stay AddCustomerViewModel, or the
        // cast in AddCustomerActivity.getViewModel fails.
        return pw.a_2.a(this.activity, this.qualifier, this.state, this.owner, z_2.b(AddCustomerViewModel.class), this.parameters);
    }

    public AddCustomerViewModelProvider(ComponentActivity activity, cx.a_2 qualifier, a_2 state, a_2 owner, a_2 parameters) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.state = state;
        this.owner = owner;
        this.parameters = parameters;
    }
}
