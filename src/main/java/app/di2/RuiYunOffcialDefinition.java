package app.di2;

import com.privira.ruiyun.mvi.messagecenter.viewmodel.RuiYunOffcialViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import tu.Function2;

import uu.Intrinsics;
import uu.Lambda;
import uu.Reflection;

public final class RuiYunOffcialDefinition extends Lambda<RuiYunOffcialViewModel> implements Function2<c, a_2, RuiYunOffcialViewModel> {

    /**
     * One shared instance, since the class keeps no state.
     */
    public static final RuiYunOffcialDefinition INSTANCE = new RuiYunOffcialDefinition();

    public RuiYunOffcialDefinition() {
        super(2);
    }

    @Override
    public final RuiYunOffcialViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.g(scope, "$this$viewModel");
        Intrinsics.g(parameters, "it");
        // Each call yields a separate RuiYunOffcialViewModel fed by the scope's OfficeApi. Nothing
        // in parameters is read.
        return new RuiYunOffcialViewModel((OfficeApi) scope.i(Reflection.b(OfficeApi.class), null, null));
    }
}
