/*
 * Produces a PolicySharingViewModel by fetching OfficeApi from the given Koin Scope and handing it
 * to the constructor. The ParametersHolder is null-checked and otherwise unused.
 */
package app.di2;

import com.privira.ruiyun.mvi.policysharing.viewmodel.PolicySharingViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class PolicySharingViewModelFactory extends Lambda<PolicySharingViewModel> implements Function2<Scope, ParametersHolder, PolicySharingViewModel> {
    public static final PolicySharingViewModelFactory INSTANCE = new PolicySharingViewModelFactory();

    @Override
    public final PolicySharingViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The unqualified lookup with null parameters depends on a default OfficeApi registration;
        // the cast converts the generic result into the constructor's type.
        return new PolicySharingViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public PolicySharingViewModelFactory() {
        super(2);
    }
}
