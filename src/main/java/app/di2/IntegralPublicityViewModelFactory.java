/*
 * Returns a newly constructed IntegralPublicityViewModel for each invocation with a Koin scope and
 * a parameter holder, wiring in the scope's OfficeApi as its single dependency.
 */
package app.di2;

import com.privira.ruiyun.mvi.credit.viewmodel.IntegralPublicityViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IntegralPublicityViewModelFactory extends Lambda<IntegralPublicityViewModel>
        implements Function2<Scope, ParametersHolder, IntegralPublicityViewModel> {
    public static final IntegralPublicityViewModelFactory INSTANCE = new IntegralPublicityViewModelFactory();

    @Override
    public final IntegralPublicityViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Null arguments throw here, so invoke only proceeds when both are present.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new IntegralPublicityViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public IntegralPublicityViewModelFactory() {
        // Passes arity 2, matching Function2, to the Kotlin Lambda base.
        super(2);
    }
}
