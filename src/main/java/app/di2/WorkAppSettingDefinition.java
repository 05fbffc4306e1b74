/*
 * Koin definition for WorkAppSettingViewModel: each invoke resolves OfficeApi from the given scope
 * and builds a fresh view model with it.
 */
package app.di2;

import com.privira.ruiyun.mvi.main.viewmodel.WorkAppSettingViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WorkAppSettingDefinition extends Lambda<WorkAppSettingViewModel> implements Function2<Scope, ParametersHolder, WorkAppSettingViewModel> {

    public static final WorkAppSettingDefinition INSTANCE = new WorkAppSettingDefinition();

    public WorkAppSettingDefinition() {
        // Arity 2, matching invoke's scope and parameters arguments.
        super(2);
    }

    @Override
    public final WorkAppSettingViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Scope.get is called with null qualifier and null parameters; if no OfficeApi is bound,
        // it throws and no view model is created.
        return new WorkAppSettingViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
