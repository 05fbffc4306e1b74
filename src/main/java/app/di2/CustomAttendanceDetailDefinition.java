/*
 * Koin definition lambda for CustomAttendanceDetailViewModel: invoke resolves OfficeApi from the
 * supplied scope and hands it to a freshly built view model.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.CustomAttendanceDetailViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CustomAttendanceDetailDefinition extends Lambda<CustomAttendanceDetailViewModel> implements Function2<Scope, ParametersHolder, CustomAttendanceDetailViewModel> {

    public static final CustomAttendanceDetailDefinition INSTANCE = new CustomAttendanceDetailDefinition();

    public CustomAttendanceDetailDefinition() {
        // Passes arity 2 to Lambda, matching the two parameters of Function2.
        super(2);
    }

    @Override
    public final CustomAttendanceDetailViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // Neither argument may be null; only the scope is used after the checks.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookup by type alone, with null qualifier and null parameters.
        return new CustomAttendanceDetailViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
