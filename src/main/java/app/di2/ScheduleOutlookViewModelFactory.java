/*
 * Produces a ScheduleOutlookViewModel for Koin by resolving OfficeApi from the given scope and
 * passing it to the constructor. Null-checks guard both arguments, and the ParametersHolder is not
 * read.
 */
package app.di2;

import com.privira.ruiyun.mvi.schedule.viewmodel.ScheduleOutlookViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class ScheduleOutlookViewModelFactory extends Lambda<ScheduleOutlookViewModel> implements Function2<Scope, ParametersHolder, ScheduleOutlookViewModel> {
    public static final ScheduleOutlookViewModelFactory INSTANCE = new ScheduleOutlookViewModelFactory();

    @Override
    public final ScheduleOutlookViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The unqualified lookup picks the default OfficeApi definition; a new view model wraps it
        // on every call.
        return new ScheduleOutlookViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public ScheduleOutlookViewModelFactory() {
        super(2);
    }
}
