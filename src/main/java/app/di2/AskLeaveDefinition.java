package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.AskLeaveViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AskLeaveDefinition extends Lambda<AskLeaveViewModel> implements Function2<c, a_2, AskLeaveViewModel> {

    public static final AskLeaveDefinition INSTANCE = new AskLeaveDefinition();

    public AskLeaveDefinition() {
        super(2);
    }

    @Override
    public final AskLeaveViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Builds a new AskLeaveViewModel on each call from the scope's OfficeApi. The class token
        // passed to scope.i must match the cast.
        return new AskLeaveViewModel((OfficeApi) scope.i(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
