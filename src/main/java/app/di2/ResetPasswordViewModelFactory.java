/*
 * Turns a Koin scope and a parameter holder into a new ResetPasswordViewModel on every call, with
 * the scope providing its OfficeApi.
 */
package app.di2;

import com.privira.ruiyun.mvi.accountlogin.viewmodel.ResetPasswordViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ResetPasswordViewModelFactory extends Lambda<ResetPasswordViewModel>
        implements Function2<Scope, ParametersHolder, ResetPasswordViewModel> {
    /**
     * The class holds no state, so one shared instance serves all callers.
     */
    public static final ResetPasswordViewModelFactory INSTANCE = new ResetPasswordViewModelFactory();

    @Override
    public final ResetPasswordViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Koin throws here when no unqualified OfficeApi can be resolved, so nothing is
        // constructed.
        return new ResetPasswordViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public ResetPasswordViewModelFactory() {
        super(2);
    }
}
