/*
 * Builds a TorriTroViewModel from a Koin Scope by resolving OfficeApi by type and passing it to
 * the constructor. Both arguments are null-checked, and the ParametersHolder is otherwise ignored.
 */
package app.di2;

import com.privira.ruiyun.mvi.renlario.viewmodel.TorriTroViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class TorriTroViewModelFactory extends Lambda<TorriTroViewModel> implements Function2<Scope, ParametersHolder, TorriTroViewModel> {
    public static final TorriTroViewModelFactory INSTANCE = new TorriTroViewModelFactory();

    @Override
    public final TorriTroViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier or parameters are passed, so the default OfficeApi binding is injected, and
        // Koin throws if none is registered.
        return new TorriTroViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public TorriTroViewModelFactory() {
        super(2);
    }
}
