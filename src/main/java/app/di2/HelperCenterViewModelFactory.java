/*
 * Acts as a Koin-facing function of a scope and a parameter holder that returns a fresh
 * HelperCenterViewModel built with the scope's OfficeApi.
 */
package app.di2;

import com.privira.ruiyun.mvi.helpecenter.viewmodel.HelperCenterViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HelperCenterViewModelFactory extends Lambda<HelperCenterViewModel>
        implements Function2<Scope, ParametersHolder, HelperCenterViewModel> {
    /**
     * The class holds no per-call state, so one shared instance covers all invocations.
     */
    public static final HelperCenterViewModelFactory INSTANCE = new HelperCenterViewModelFactory();

    @Override
    public final HelperCenterViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Koin throws here when the scope offers no OfficeApi definition, so nothing is
        // constructed.
        return new HelperCenterViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public HelperCenterViewModelFactory() {
        super(2);
    }
}
