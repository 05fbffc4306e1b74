/*
 * Builds a PunishViewModel backed by the Koin Scope's OfficeApi. invoke rejects a null scope or
 * holder before resolving anything, then returns a newly constructed view model.
 */
package app.di2;

import com.privira.ruiyun.mvi.credit.viewmodel.PunishViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class PunishViewModelFactory extends Lambda<PunishViewModel> implements Function2<Scope, ParametersHolder, PunishViewModel> {
    public static final PunishViewModelFactory INSTANCE = new PunishViewModelFactory();

    @Override
    public final PunishViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Only the OfficeApi type is used for resolution, with no qualifier, and the
        // ParametersHolder values are not forwarded.
        return new PunishViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public PunishViewModelFactory() {
        super(2);
    }
}
