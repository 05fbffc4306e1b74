package app.di2;

import androidx.lifecycle.SavedStateHandle;

import com.privira.ruiyun.mvi.credit.viewmodel.MyToDoViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MyToDoDefinition extends Lambda<MyToDoViewModel> implements Function2<c, a_2, MyToDoViewModel> {

    public static final MyToDoDefinition INSTANCE = new MyToDoDefinition();

    public MyToDoDefinition() {
        super(2);
    }

    @Override
    public final MyToDoViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The SavedStateHandle is fetched before the OfficeApi, matching the constructor's
        // parameter order, and a new view model is returned on every call.
        return new MyToDoViewModel((SavedStateHandle) scope.i(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), (OfficeApi) scope.i(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
