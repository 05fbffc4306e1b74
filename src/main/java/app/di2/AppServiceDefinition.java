/*
 * Supplies the OfficeApi service through a stateless two-argument Koin definition lambda; its
 * invoke asks the ApiClient singleton to create an OfficeApi implementation.
 */
package app.di2;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import app.error2.ApiClient;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppServiceDefinition extends Lambda<OfficeApi> implements Function2<Scope, ParametersHolder, OfficeApi> {

    public static final AppServiceDefinition INSTANCE = new AppServiceDefinition();

    public AppServiceDefinition() {
        super(2);
    }

    @Override
    public final OfficeApi invoke(Scope scope, ParametersHolder parameters) {
        // Both arguments must be non-null or invoke throws before any service is built; the
        // parameters holder is not used otherwise.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return ApiClient.Companion.getInstance().createService(OfficeApi.class);
    }
}
