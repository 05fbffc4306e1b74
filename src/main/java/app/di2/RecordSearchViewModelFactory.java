/*
 * Builds a fresh RecordSearchViewModel each time it is called with a Koin scope and a parameter
 * holder, handing it the OfficeApi from that scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.RecordSearchViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RecordSearchViewModelFactory extends Lambda<RecordSearchViewModel>
        implements Function2<Scope, ParametersHolder, RecordSearchViewModel> {
    public static final RecordSearchViewModelFactory INSTANCE = new RecordSearchViewModelFactory();

    @Override
    public final RecordSearchViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Null arguments are rejected here, before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new RecordSearchViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public RecordSearchViewModelFactory() {
        // Arity 2 matches Function2 and the two parameters of invoke.
        super(2);
    }
}
