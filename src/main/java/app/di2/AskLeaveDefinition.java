package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.AskLeaveViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import tu.Function2;

import uu.Intrinsics;
import uu.Lambda;
import uu.Reflection;

public final class AskLeaveDefinition extends Lambda<AskLeaveViewModel> implements Function2<c, a_2, AskLeaveViewModel> {

    public static final AskLeaveDefinition INSTANCE = new AskLeaveDefinition();

    public AskLeaveDefinition() {
        super(2);
    }

    @Override
    public final AskLeaveViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.g(scope, "$this$viewModel");
        Intrinsics.g(parameters, "it");
        // Builds a new AskLeaveViewModel on each call from the scope's OfficeApi. The class token
        // passed to scope.i must match the cast.
        return new AskLeaveViewModel((OfficeApi) scope.i(Reflection.b(OfficeApi.class), null, null));
    }
}
