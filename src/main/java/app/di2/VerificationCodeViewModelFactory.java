/*
 * Builds a new VerificationCodeViewModel every time it is invoked with a Koin scope and a
 * parameter holder, supplying the OfficeApi from that scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.accountlogin.viewmodel.VerificationCodeViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class VerificationCodeViewModelFactory extends Lambda<VerificationCodeViewModel>
        implements Function2<Scope, ParametersHolder, VerificationCodeViewModel> {
    /**
     * One shared instance is enough, as the class keeps no state.
     */
    public static final VerificationCodeViewModelFactory INSTANCE = new VerificationCodeViewModelFactory();

    @Override
    public final VerificationCodeViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier or parameters are passed, so Koin either uses the unqualified OfficeApi
        // definition or throws.
        return new VerificationCodeViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public VerificationCodeViewModelFactory() {
        super(2);
    }
}
