/*
 * Serves as a Kotlin Function2 that builds a new QuickAppConfigViewModel for each Koin scope and
 * parameter holder it receives, using the scope's OfficeApi.
 */
package app.di2;

import com.privira.ruiyun.mvi.main.viewmodel.QuickAppConfigViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class QuickAppConfigViewModelFactory extends Lambda<QuickAppConfigViewModel>
        implements Function2<Scope, ParametersHolder, QuickAppConfigViewModel> {
    public static final QuickAppConfigViewModelFactory INSTANCE = new QuickAppConfigViewModelFactory();

    @Override
    public final QuickAppConfigViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Each check throws on null and names the offending parameter with its string.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup is unqualified and takes no parameters; if OfficeApi cannot be resolved, Koin
        // throws.
        return new QuickAppConfigViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public QuickAppConfigViewModelFactory() {
        super(2);
    }
}
