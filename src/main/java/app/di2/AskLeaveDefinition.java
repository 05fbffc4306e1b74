/*
 * Creates an AskLeaveViewModel whenever Koin invokes this definition, injecting the OfficeApi that
 * the given scope resolves.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.AskLeaveViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AskLeaveDefinition extends Lambda<AskLeaveViewModel> implements Function2<Scope, ParametersHolder, AskLeaveViewModel> {

    /**
     * Shared stateless instance; every invoke builds its own view model.
     */
    public static final AskLeaveDefinition INSTANCE = new AskLeaveDefinition();

    public AskLeaveDefinition() {
        super(2);
    }

    @Override
    public final AskLeaveViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Null-checks both Koin arguments; the parameters holder is not used afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // OfficeApi is fetched by type only, with null qualifier and null parameters.
        return new AskLeaveViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
