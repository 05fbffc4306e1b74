/*
 * Constructs a BaseProcessViewModel from a Koin Scope. After null-checking its two arguments,
 * invoke fetches the scope's OfficeApi and passes it in, ignoring the ParametersHolder contents.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.BaseProcessViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class BaseProcessViewModelFactory extends Lambda<BaseProcessViewModel> implements Function2<Scope, ParametersHolder, BaseProcessViewModel> {
    public static final BaseProcessViewModelFactory INSTANCE = new BaseProcessViewModelFactory();

    @Override
    public final BaseProcessViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call returns a distinct view model, while the OfficeApi it receives is whatever
        // instance Koin's definition for that type yields.
        return new BaseProcessViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public BaseProcessViewModelFactory() {
        super(2);
    }
}
