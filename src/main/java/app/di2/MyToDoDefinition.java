/*
 * Builds a MyToDoViewModel for Koin from two scope lookups, a SavedStateHandle and an OfficeApi,
 * and returns a new view model on every call.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import com.privira.ruiyun.mvi.credit.viewmodel.MyToDoViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MyToDoDefinition extends Lambda<MyToDoViewModel> implements Function2<Scope, ParametersHolder, MyToDoViewModel> {

    public static final MyToDoDefinition INSTANCE = new MyToDoDefinition();

    public MyToDoDefinition() {
        super(2);
    }

    @Override
    public final MyToDoViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Java evaluates the arguments left to right, so SavedStateHandle is resolved before
        // OfficeApi; both lookups use no qualifier or parameters, and a missing binding for either
        // throws before construction.
        return new MyToDoViewModel((SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), (OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
