/*
 * Creates a SelectDataViewModel whenever Koin calls invoke, injecting the OfficeApi resolved from
 * the supplied scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.selectdata.viewmodel.SelectDataViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SelectDataDefinition extends Lambda<SelectDataViewModel> implements Function2<Scope, ParametersHolder, SelectDataViewModel> {

    /**
     * One shared instance with no state.
     */
    public static final SelectDataDefinition INSTANCE = new SelectDataDefinition();

    public SelectDataDefinition() {
        super(2);
    }

    @Override
    public final SelectDataViewModel invoke(Scope scope, ParametersHolder parameters) {
        // A null scope or parameters holder throws here; the parameters are never read.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier or parameters, so the default OfficeApi binding is used.
        return new SelectDataViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
