package app.di2;

import com.privira.ruiyun.mvi.selectdata.viewmodel.SelectDataViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import tu.Function2;

import uu.Intrinsics;
import uu.Lambda;
import uu.Reflection;

public final class SelectDataDefinition extends Lambda<SelectDataViewModel> implements Function2<c, a_2, SelectDataViewModel> {

    /**
     * Shared instance with no state.
     */
    public static final SelectDataDefinition INSTANCE = new SelectDataDefinition();

    public SelectDataDefinition() {
        super(2);
    }

    @Override
    public final SelectDataViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.g(scope, "$this$viewModel");
        Intrinsics.g(parameters, "it");
        // Each call returns a separate SelectDataViewModel, given the OfficeApi from the scope.
        // Nothing comes from parameters.
        return new SelectDataViewModel((OfficeApi) scope.i(Reflection.b(OfficeApi.class), null, null));
    }
}
