/*
 * Gives Koin a Function2 from a scope and a parameter holder to a new
 * IntegralPublicityDetailViewModel. Each call constructs one instance with the OfficeApi that the
 * scope resolves.
 */
package app.di2;

import com.privira.ruiyun.mvi.credit.viewmodel.IntegralPublicityDetailViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IntegralPublicityDetailViewModelFactory extends Lambda<IntegralPublicityDetailViewModel>
        implements Function2<Scope, ParametersHolder, IntegralPublicityDetailViewModel> {
    /**
     * The class is stateless, so every caller can share this single instance.
     */
    public static final IntegralPublicityDetailViewModelFactory INSTANCE = new IntegralPublicityDetailViewModelFactory();

    @Override
    public final IntegralPublicityDetailViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // If the scope cannot resolve an OfficeApi, Koin throws and no view model is created.
        return new IntegralPublicityDetailViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public IntegralPublicityDetailViewModelFactory() {
        super(2);
    }
}
