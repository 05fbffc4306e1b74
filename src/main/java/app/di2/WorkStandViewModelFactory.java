/*
 * Returns a fresh WorkStandViewModel on each call, injecting the OfficeApi resolved from the given
 * Koin scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.workstand.viewmodel.WorkStandViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WorkStandViewModelFactory extends Lambda<WorkStandViewModel>
        implements Function2<Scope, ParametersHolder, WorkStandViewModel> {
    public static final WorkStandViewModelFactory INSTANCE = new WorkStandViewModelFactory();

    @Override
    public final WorkStandViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Null arguments throw here, naming the parameter by its string.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // If OfficeApi cannot be resolved, Koin throws before construction.
        return new WorkStandViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public WorkStandViewModelFactory() {
        // Declares arity 2 to the Kotlin Lambda base, matching invoke.
        super(2);
    }
}
