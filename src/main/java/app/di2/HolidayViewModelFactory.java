/*
 * Returns a new HolidayViewModel each time it is called with a Koin scope and a parameter holder,
 * supplying the OfficeApi resolved from that scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.HolidayViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HolidayViewModelFactory extends Lambda<HolidayViewModel>
        implements Function2<Scope, ParametersHolder, HolidayViewModel> {
    public static final HolidayViewModelFactory INSTANCE = new HolidayViewModelFactory();

    @Override
    public final HolidayViewModel invoke(Scope scope, ParametersHolder parameters) {
        // A null scope or holder throws here, before any resolution.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new HolidayViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public HolidayViewModelFactory() {
        // Declares arity 2 to the Kotlin Lambda base, matching invoke's two parameters.
        super(2);
    }
}
