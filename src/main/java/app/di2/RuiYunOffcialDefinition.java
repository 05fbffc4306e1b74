/*
 * Produces a RuiYunOffcialViewModel for Koin, constructed around the OfficeApi that the given
 * scope resolves; each call returns a separate instance.
 */
package app.di2;

import com.privira.ruiyun.mvi.messagecenter.viewmodel.RuiYunOffcialViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RuiYunOffcialDefinition extends Lambda<RuiYunOffcialViewModel> implements Function2<Scope, ParametersHolder, RuiYunOffcialViewModel> {

    public static final RuiYunOffcialDefinition INSTANCE = new RuiYunOffcialDefinition();

    public RuiYunOffcialDefinition() {
        // Arity 2 mirrors Function2's two parameters.
        super(2);
    }

    @Override
    public final RuiYunOffcialViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup passes no qualifier and no parameters; a missing OfficeApi binding throws
        // from Scope.get before construction.
        return new RuiYunOffcialViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
