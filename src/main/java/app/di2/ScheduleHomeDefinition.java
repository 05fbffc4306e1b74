/*
 * Koin definition for ScheduleHomeViewModel, which needs two scope lookups, a SavedStateHandle and
 * an OfficeApi; each invoke returns a new view model.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import com.privira.ruiyun.mvi.schedule.viewmodel.ScheduleHomeViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScheduleHomeDefinition extends Lambda<ScheduleHomeViewModel> implements Function2<Scope, ParametersHolder, ScheduleHomeViewModel> {

    public static final ScheduleHomeDefinition INSTANCE = new ScheduleHomeDefinition();

    public ScheduleHomeDefinition() {
        super(2);
    }

    @Override
    public final ScheduleHomeViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments are evaluated left to right, so SavedStateHandle is fetched first; both
        // lookups are by type alone, and if either type cannot be resolved in this scope Koin
        // throws and nothing is constructed.
        return new ScheduleHomeViewModel((SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), (OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
