package app.di2;

import com.privira.ruiyun.mvi.messagecenter.viewmodel.BaseMessageViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import tu.Function2;

import uu.Intrinsics;
import uu.Lambda;
import uu.Reflection;

public final class BaseMessageDefinition extends Lambda<BaseMessageViewModel> implements Function2<c, a_2, BaseMessageViewModel> {

    public static final BaseMessageDefinition INSTANCE = new BaseMessageDefinition();

    public BaseMessageDefinition() {
        super(2);
    }

    @Override
    public final BaseMessageViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.g(scope, "$this$viewModel");
        Intrinsics.g(parameters, "it");
        // Each call returns a new BaseMessageViewModel backed by the scope's OfficeApi. The two
        // trailing arguments to scope.i are left null.
        return new BaseMessageViewModel((OfficeApi) scope.i(Reflection.b(OfficeApi.class), null, null));
    }
}
