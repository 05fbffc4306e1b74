package app.di2;

import com.privira.ruiyun.mvi.messagecenter.viewmodel.BaseMessageViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BaseMessageDefinition extends Lambda<BaseMessageViewModel> implements Function2<c, a_2, BaseMessageViewModel> {

    public static final BaseMessageDefinition INSTANCE = new BaseMessageDefinition();

    public BaseMessageDefinition() {
        super(2);
    }

    @Override
    public final BaseMessageViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call returns a new BaseMessageViewModel backed by the scope's OfficeApi. The two
        // trailing arguments to scope.i are left null.
        return new BaseMessageViewModel((OfficeApi) scope.i(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
