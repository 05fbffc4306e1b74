/*
 * Creates a fresh SignViewModel on each call, with its OfficeApi resolved from the Koin scope
 * passed in.
 */
package app.di2;

import com.privira.ruiyun.mvi.official.viewmodel.SignViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SignViewModelFactory extends Lambda<SignViewModel>
        implements Function2<Scope, ParametersHolder, SignViewModel> {
    /**
     * The class is stateless, so this single instance is shared by every caller.
     */
    public static final SignViewModelFactory INSTANCE = new SignViewModelFactory();

    @Override
    public final SignViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Koin fails here if the scope has no OfficeApi to give.
        return new SignViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public SignViewModelFactory() {
        // Arity 2 mirrors Function2.
        super(2);
    }
}
