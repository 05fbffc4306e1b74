/*
 * Creates an ApprovalSignatureViewModel for a Koin Scope and injects the OfficeApi resolved from
 * that scope; the ParametersHolder argument is null-checked and never read.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.ApprovalSignatureViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class ApprovalSignatureViewModelFactory extends Lambda<ApprovalSignatureViewModel> implements Function2<Scope, ParametersHolder, ApprovalSignatureViewModel> {
    public static final ApprovalSignatureViewModelFactory INSTANCE = new ApprovalSignatureViewModelFactory();

    @Override
    public final ApprovalSignatureViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup is by type alone, with a null qualifier and null parameters, so an
        // unqualified OfficeApi definition must be resolvable here or Koin throws.
        return new ApprovalSignatureViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public ApprovalSignatureViewModelFactory() {
        super(2);
    }
}
