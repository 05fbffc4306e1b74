/*
 * Acts as a Kotlin Function2 from a Koin scope and a parameter holder to a new
 * TeamAttendanceDetailViewModel, wired with the OfficeApi that the scope resolves.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.TeamAttendanceDetailViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TeamAttendanceDetailViewModelFactory extends Lambda<TeamAttendanceDetailViewModel>
        implements Function2<Scope, ParametersHolder, TeamAttendanceDetailViewModel> {
    public static final TeamAttendanceDetailViewModelFactory INSTANCE = new TeamAttendanceDetailViewModelFactory();

    @Override
    public final TeamAttendanceDetailViewModel invoke(Scope scope, ParametersHolder parameters) {
        // A null scope or holder throws here, before resolution begins.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup is unqualified and takes no parameters; Koin throws if it cannot find an
        // OfficeApi.
        return new TeamAttendanceDetailViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public TeamAttendanceDetailViewModelFactory() {
        super(2);
    }
}
