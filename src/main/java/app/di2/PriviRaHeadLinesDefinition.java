/*
 * Koin definition lambda for PriviRaHeadLinesViewModel, resolving its OfficeApi dependency from
 * whatever scope Koin passes to invoke.
 */
package app.di2;

import com.privira.ruiyun.mvi.main.viewmodel.PriviRaHeadLinesViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PriviRaHeadLinesDefinition extends Lambda<PriviRaHeadLinesViewModel> implements Function2<Scope, ParametersHolder, PriviRaHeadLinesViewModel> {

    /**
     * Single reusable instance.
     */
    public static final PriviRaHeadLinesDefinition INSTANCE = new PriviRaHeadLinesDefinition();

    public PriviRaHeadLinesDefinition() {
        // Arity 2 matches Function2, whose two inputs are the scope and the parameters holder.
        super(2);
    }

    @Override
    public final PriviRaHeadLinesViewModel invoke(Scope scope, ParametersHolder parameters) {
        // A null scope or parameters holder throws here, before the OfficeApi lookup; the holder's
        // contents are never read afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call returns a fresh PriviRaHeadLinesViewModel fed the scope's OfficeApi. The class
        // keeps no fields, so INSTANCE is shared.
        return new PriviRaHeadLinesViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
