/*
 * Koin definition that builds a HeadlinesViewModel from the scope's OfficeApi each time it is
 * invoked.
 */
package app.di2;

import com.privira.ruiyun.mvi.headline.viewmodel.HeadlinesViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HeadlinesDefinition extends Lambda<HeadlinesViewModel> implements Function2<Scope, ParametersHolder, HeadlinesViewModel> {

    /**
     * Single shared instance; the class carries no fields.
     */
    public static final HeadlinesDefinition INSTANCE = new HeadlinesDefinition();

    public HeadlinesDefinition() {
        super(2);
    }

    @Override
    public final HeadlinesViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Both Koin arguments are null-checked; afterwards only the scope is used.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // OfficeApi is resolved by type with null qualifier and null parameters.
        return new HeadlinesViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
