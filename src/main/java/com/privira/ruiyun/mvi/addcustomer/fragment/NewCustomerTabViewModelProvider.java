package com.privira.ruiyun.mvi.addcustomer.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.addcustomer.viewmodel.NewCustomerTabViewModel;

import pw.b;

import tu.a_2;

import uu.m_2;
import uu.z_2;

/**
 * Builds NewCustomerFragment's view model from the stored fields. NewCustomerFragment passes null
 * for qualifier, state and parameters.
 */
public final class NewCustomerTabViewModelProvider extends m_2 implements a_2 {
    public final Fragment fragment;
    public final cx.a_2 qualifier;
    public final a_2 state;
    public final a_2 owner;
    public final a_2 parameters;

    @Override
    public final ViewModel invoke() {
        // Keep this class token the same as the view model type NewCustomerFragment declares, so
        // the built object matches its generic type.
        return b.a(this.fragment, this.qualifier, this.state, this.owner, z_2.b(NewCustomerTabViewModel.class), this.parameters);
    }

    public NewCustomerTabViewModelProvider(Fragment fragment, cx.a_2 qualifier, a_2 state, a_2 owner, a_2 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.state = state;
        this.owner = owner;
        this.parameters = parameters;
    }
}
