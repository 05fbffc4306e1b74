/*
 * Returns a fresh MyCreditRankViewModel each time it is invoked with a Koin scope and a parameter
 * holder, built with the OfficeApi from that scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.credit.viewmodel.MyCreditRankViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MyCreditRankViewModelFactory extends Lambda<MyCreditRankViewModel>
        implements Function2<Scope, ParametersHolder, MyCreditRankViewModel> {
    /**
     * This instance is shared across all callers, and no state is kept between calls.
     */
    public static final MyCreditRankViewModelFactory INSTANCE = new MyCreditRankViewModelFactory();

    @Override
    public final MyCreditRankViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Koin throws if the scope cannot supply an OfficeApi.
        return new MyCreditRankViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public MyCreditRankViewModelFactory() {
        super(2);
    }
}
