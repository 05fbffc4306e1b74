package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.ApplyForDataViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ApplyForDataDefinition extends Lambda<ApplyForDataViewModel> implements Function2<c, a_2, ApplyForDataViewModel> {

    public static final ApplyForDataDefinition INSTANCE = new ApplyForDataDefinition();

    public ApplyForDataDefinition() {
        super(2);
    }

    @Override
    public final ApplyForDataViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call returns a new ApplyForDataViewModel. Its one dependency, OfficeApi, comes from
        // the scope, and the cast must match the class token.
        return new ApplyForDataViewModel((OfficeApi) scope.i(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
