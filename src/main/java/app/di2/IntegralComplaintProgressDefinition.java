/*
 * Supplies IntegralComplaintProgressViewModel to Koin: invoke pulls OfficeApi out of the given
 * scope and passes it to a new view model, so each call yields a separate instance.
 */
package app.di2;

import com.privira.ruiyun.mvi.credit.viewmodel.IntegralComplaintProgressViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IntegralComplaintProgressDefinition extends Lambda<IntegralComplaintProgressViewModel> implements Function2<Scope, ParametersHolder, IntegralComplaintProgressViewModel> {

    public static final IntegralComplaintProgressDefinition INSTANCE = new IntegralComplaintProgressDefinition();

    public IntegralComplaintProgressDefinition() {
        // Lambda's arity is 2, the same as the Function2 it implements.
        super(2);
    }

    @Override
    public final IntegralComplaintProgressViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // If the scope has no OfficeApi binding, Scope.get throws and the view model is never
        // constructed.
        return new IntegralComplaintProgressViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
