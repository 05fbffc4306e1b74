package com.privira.ruiyun.mvi.changepwdresult.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.changepwdresult.viewmodel.ChangePwdResultViewModel;

import tu.a_2;

import uu.m_2;
import uu.z_2;

/**
 * Builds ChangePwdResultViewModel for the given activity; qualifier, state and parameters may be
 * null, since ChangePwdResultActivity supplies only the owner.
 */
public final class ViewModelSupplier extends m_2 implements a_2 {
    public final ComponentActivity activity;

    public final cx.a_2 qualifier;

    public final a_2 owner;

    public final a_2 parameters;

    public final a_2 state;

    @Override
    public final ViewModel invoke() {
        ComponentActivity componentActivity = this.activity;
        cx.a_2 qualifier = this.qualifier;
        a_2 function0 = this.state;
        a_2 function02 = this.owner;
        a_2 function03 = this.parameters;
        // The view model class goes between owner and parameters; keep this argument order if the
        // call is edited.
        return pw.a_2.a(componentActivity, qualifier, function0, function02, z_2.b(ChangePwdResultViewModel.class), function03
        );
    }

    public ViewModelSupplier(ComponentActivity componentActivity, cx.a_2 qualifier, a_2 function0, a_2 function02, a_2 function03) {
        super(0);
        this.activity = componentActivity;
        this.qualifier = qualifier;
        this.state = function0;
        this.owner = function02;
        this.parameters = function03;
    }
}
