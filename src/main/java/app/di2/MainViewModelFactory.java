/*
 * Builds a new MainViewModel per call from two dependencies resolved in the given Koin scope: a
 * SavedStateHandle and an OfficeApi.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import com.privira.ruiyun.mvi.main.viewmodel.MainViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MainViewModelFactory extends Lambda<MainViewModel>
        implements Function2<Scope, ParametersHolder, MainViewModel> {
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    @Override
    public final MainViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Dependencies are passed in the constructor's order, handle first. Both lookups use no
        // qualifier or parameters, and if either cannot be resolved the call throws before
        // construction.
        return new MainViewModel((SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), (OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public MainViewModelFactory() {
        super(2);
    }
}
