/*
 * Supplies LocationViewModel instances to Koin: invoke checks that the scope and parameter holder
 * are non-null, resolves OfficeApi from the scope and constructs the view model around it.
 */
package app.di2;

import com.privira.ruiyun.mvi.location.viewmodel.LocationViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class LocationViewModelFactory extends Lambda<LocationViewModel> implements Function2<Scope, ParametersHolder, LocationViewModel> {
    public static final LocationViewModelFactory INSTANCE = new LocationViewModelFactory();

    @Override
    public final LocationViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Runtime parameters in the holder are not forwarded to the lookup, which passes null for
        // both the qualifier and the parameters.
        return new LocationViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public LocationViewModelFactory() {
        super(2);
    }
}
