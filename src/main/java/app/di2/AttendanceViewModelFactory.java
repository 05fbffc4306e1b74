/*
 * Gives Koin a two-argument function that builds a new AttendanceViewModel, once per call, from
 * the OfficeApi resolved in the supplied scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.AttendanceViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AttendanceViewModelFactory extends Lambda<AttendanceViewModel>
        implements Function2<Scope, ParametersHolder, AttendanceViewModel> {
    /**
     * One shared instance is enough, since the class keeps no fields beyond this constant.
     */
    public static final AttendanceViewModelFactory INSTANCE = new AttendanceViewModelFactory();

    @Override
    public final AttendanceViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolution fails inside Koin if no OfficeApi is reachable from the scope.
        return new AttendanceViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public AttendanceViewModelFactory() {
        super(2);
    }
}
