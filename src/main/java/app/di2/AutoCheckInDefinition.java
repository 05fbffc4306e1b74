/*
 * Koin definition for AutoCheckInViewModel: given a scope, invoke resolves OfficeApi from it and
 * wraps that in a new view model.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.AutoCheckInViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AutoCheckInDefinition extends Lambda<AutoCheckInViewModel> implements Function2<Scope, ParametersHolder, AutoCheckInViewModel> {

    public static final AutoCheckInDefinition INSTANCE = new AutoCheckInDefinition();

    public AutoCheckInDefinition() {
        // Declares an arity of 2 to match the scope and parameters arguments of invoke.
        super(2);
    }

    @Override
    public final AutoCheckInViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolution happens on each call, so a failure to find OfficeApi surfaces when this view
        // model is requested.
        return new AutoCheckInViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
