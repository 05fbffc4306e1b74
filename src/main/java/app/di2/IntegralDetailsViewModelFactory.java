/*
 * Produces a fresh IntegralDetailsViewModel whenever invoked, pulling its OfficeApi out of the
 * supplied Koin scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.credit.viewmodel.IntegralDetailsViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IntegralDetailsViewModelFactory extends Lambda<IntegralDetailsViewModel>
        implements Function2<Scope, ParametersHolder, IntegralDetailsViewModel> {
    public static final IntegralDetailsViewModelFactory INSTANCE = new IntegralDetailsViewModelFactory();

    @Override
    public final IntegralDetailsViewModel invoke(Scope scope, ParametersHolder parameters) {
        // The checks throw on a null argument and name it by the given string, so lookups never
        // see null.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // get is called without a qualifier or parameters, so Koin either picks the unqualified
        // OfficeApi definition or fails.
        return new IntegralDetailsViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public IntegralDetailsViewModelFactory() {
        super(2);
    }
}
