package app.di2;

import androidx.lifecycle.SavedStateHandle;

import com.privira.ruiyun.mvi.credit.viewmodel.MyToDoViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import tu.Function2;

import uu.Intrinsics;
import uu.Lambda;
import uu.Reflection;

public final class MyToDoDefinition extends Lambda<MyToDoViewModel> implements Function2<c, a_2, MyToDoViewModel> {

    public static final MyToDoDefinition INSTANCE = new MyToDoDefinition();

    public MyToDoDefinition() {
        super(2);
    }

    @Override
    public final MyToDoViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.g(scope, "$this$viewModel");
        Intrinsics.g(parameters, "it");
        // The SavedStateHandle is fetched before the OfficeApi, matching the constructor's
        // parameter order, and a new view model is returned on every call.
        return new MyToDoViewModel((SavedStateHandle) scope.i(Reflection.b(SavedStateHandle.class), null, null), (OfficeApi) scope.i(Reflection.b(OfficeApi.class), null, null));
    }
}
