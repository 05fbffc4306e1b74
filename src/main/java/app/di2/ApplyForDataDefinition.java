/*
 * Builds an ApplyForDataViewModel for Koin: invoke looks up the scope's OfficeApi and passes it to
 * a new view model, so each call makes one.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.ApplyForDataViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ApplyForDataDefinition extends Lambda<ApplyForDataViewModel> implements Function2<Scope, ParametersHolder, ApplyForDataViewModel> {

    public static final ApplyForDataDefinition INSTANCE = new ApplyForDataDefinition();

    public ApplyForDataDefinition() {
        // Arity 2 matches Function2's two inputs, the scope and its parameters.
        super(2);
    }

    @Override
    public final ApplyForDataViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup uses no qualifier and no parameters, so it gets the default OfficeApi
        // binding; Koin throws if none is registered.
        return new ApplyForDataViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
