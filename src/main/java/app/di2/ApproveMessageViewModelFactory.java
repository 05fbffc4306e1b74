/*
 * Produces a new ApproveMessageViewModel on each invoke, wiring in the OfficeApi that the given
 * Koin Scope resolves by type.
 */
package app.di2;

import com.privira.ruiyun.mvi.messagecenter.activity.ApproveMessageViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class ApproveMessageViewModelFactory extends Lambda<ApproveMessageViewModel> implements Function2<Scope, ParametersHolder, ApproveMessageViewModel> {
    public static final ApproveMessageViewModelFactory INSTANCE = new ApproveMessageViewModelFactory();

    @Override
    public final ApproveMessageViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Both arguments are checked first, so a null scope or holder fails with its parameter
        // name before any lookup or construction happens.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ApproveMessageViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public ApproveMessageViewModelFactory() {
        // Declares two parameters, matching Function2.
        super(2);
    }
}
