/*
 * Creates a fresh ApprovalForDataViewModel each time it is invoked. It acts as a two-argument
 * Kotlin function over a Koin scope and a parameter holder, and takes the view model's OfficeApi
 * from that scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.approval.viewmodel.ApprovalForDataViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ApprovalForDataViewModelFactory extends Lambda<ApprovalForDataViewModel>
        implements Function2<Scope, ParametersHolder, ApprovalForDataViewModel> {
    public static final ApprovalForDataViewModelFactory INSTANCE = new ApprovalForDataViewModelFactory();

    @Override
    public final ApprovalForDataViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup uses no qualifier and no parameters, and Koin fails here if the scope can
        // resolve no OfficeApi.
        return new ApprovalForDataViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public ApprovalForDataViewModelFactory() {
        super(2);
    }
}
