/*
 * Builds a ReplaceCardViewModel on each invoke from Koin, wiring in the OfficeApi resolved from
 * the supplied scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.ReplaceCardViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ReplaceCardDefinition extends Lambda<ReplaceCardViewModel> implements Function2<Scope, ParametersHolder, ReplaceCardViewModel> {

    public static final ReplaceCardDefinition INSTANCE = new ReplaceCardDefinition();

    public ReplaceCardDefinition() {
        // Arity 2, matching the scope and parameters arguments.
        super(2);
    }

    @Override
    public final ReplaceCardViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Scope.get with null qualifier and null parameters returns the default OfficeApi binding
        // or throws, in which case no view model is made.
        return new ReplaceCardViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
