/*
 * Returns a newly built CheckInViewModel every time it is invoked with a Koin scope and a
 * parameter holder, passing it the scope's OfficeApi.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.CheckInViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CheckInViewModelFactory extends Lambda<CheckInViewModel>
        implements Function2<Scope, ParametersHolder, CheckInViewModel> {
    public static final CheckInViewModelFactory INSTANCE = new CheckInViewModelFactory();

    @Override
    public final CheckInViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Null arguments are rejected here, before any lookup happens.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new CheckInViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public CheckInViewModelFactory() {
        // The 2 passed here declares arity 2, matching the two parameters of invoke.
        super(2);
    }
}
