package app.di2;

import com.privira.ruiyun.mvi.main.viewmodel.MyViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MyDefinition extends Lambda<MyViewModel> implements Function2<c, a_2, MyViewModel> {

    public static final MyDefinition INSTANCE = new MyDefinition();

    public MyDefinition() {
        super(2);
    }

    @Override
    public final MyViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call creates a MyViewModel wired to the scope's OfficeApi. The parameters argument
        // is not used.
        return new MyViewModel((OfficeApi) scope.i(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
