/*
 * Builds an AnalyzeViewModel as a two-argument function over a Koin Scope and ParametersHolder.
 * invoke null-checks both, looks up the OfficeApi bound in that scope and hands it to the
 * constructor, so each call yields a new view model that shares the scope's OfficeApi.
 */
package app.di2;

import com.privira.ruiyun.mvi.safecenter.viewmodel.AnalyzeViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class AnalyzeViewModelFactory extends Lambda<AnalyzeViewModel> implements Function2<Scope, ParametersHolder, AnalyzeViewModel> {
    public static final AnalyzeViewModelFactory INSTANCE = new AnalyzeViewModelFactory();

    @Override
    public final AnalyzeViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new AnalyzeViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public AnalyzeViewModelFactory() {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2);
    }
}
