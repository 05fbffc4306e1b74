/*
 * Acts as a Kotlin Function2 that, given a Koin scope and a parameter holder, returns a new
 * ApprovalSearchViewModel wired to the OfficeApi found in that scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.approval.viewmodel.ApprovalSearchViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ApprovalSearchViewModelFactory extends Lambda<ApprovalSearchViewModel>
        implements Function2<Scope, ParametersHolder, ApprovalSearchViewModel> {
    /**
     * The class keeps no state, so this single shared instance can serve every call.
     */
    public static final ApprovalSearchViewModelFactory INSTANCE = new ApprovalSearchViewModelFactory();

    @Override
    public final ApprovalSearchViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ApprovalSearchViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public ApprovalSearchViewModelFactory() {
        // Arity 2 tells the Kotlin Lambda base how many arguments invoke takes.
        super(2);
    }
}
