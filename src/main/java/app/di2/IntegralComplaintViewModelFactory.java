/*
 * Works as a two-argument Kotlin function that turns a Koin scope and a parameter holder into a
 * new IntegralComplaintViewModel, using the OfficeApi from that scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.credit.viewmodel.IntegralComplaintViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IntegralComplaintViewModelFactory extends Lambda<IntegralComplaintViewModel>
        implements Function2<Scope, ParametersHolder, IntegralComplaintViewModel> {
    /**
     * All callers share this one instance, since the class has no mutable state.
     */
    public static final IntegralComplaintViewModelFactory INSTANCE = new IntegralComplaintViewModelFactory();

    @Override
    public final IntegralComplaintViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup is unqualified, and Koin fails if no OfficeApi is available.
        return new IntegralComplaintViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public IntegralComplaintViewModelFactory() {
        super(2);
    }
}
