package app.di2;

import com.privira.ruiyun.mvi.main.viewmodel.PriviRaHeadLinesViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PriviRaHeadLinesDefinition extends Lambda<PriviRaHeadLinesViewModel> implements Function2<c, a_2, PriviRaHeadLinesViewModel> {

    public static final PriviRaHeadLinesDefinition INSTANCE = new PriviRaHeadLinesDefinition();

    public PriviRaHeadLinesDefinition() {
        super(2);
    }

    @Override
    public final PriviRaHeadLinesViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call returns a fresh PriviRaHeadLinesViewModel fed the scope's OfficeApi. The class
        // keeps no fields, so INSTANCE is shared.
        return new PriviRaHeadLinesViewModel((OfficeApi) scope.i(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
