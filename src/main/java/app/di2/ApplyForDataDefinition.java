package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.ApplyForDataViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import tu.Function2;

import uu.Intrinsics;
import uu.Lambda;
import uu.Reflection;

public final class ApplyForDataDefinition extends Lambda<ApplyForDataViewModel> implements Function2<c, a_2, ApplyForDataViewModel> {

    public static final ApplyForDataDefinition INSTANCE = new ApplyForDataDefinition();

    public ApplyForDataDefinition() {
        super(2);
    }

    @Override
    public final ApplyForDataViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.g(scope, "$this$viewModel");
        Intrinsics.g(parameters, "it");
        // Each call returns a new ApplyForDataViewModel. Its one dependency, OfficeApi, comes from
        // the scope, and the cast must match the class token.
        return new ApplyForDataViewModel((OfficeApi) scope.i(Reflection.b(OfficeApi.class), null, null));
    }
}
