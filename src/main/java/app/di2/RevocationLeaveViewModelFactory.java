/*
 * Builds a RevocationLeaveViewModel from a Koin Scope, injecting the OfficeApi resolved by type.
 * The scope and ParametersHolder must both be non-null, but only the scope supplies data.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.RevocationLeaveViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class RevocationLeaveViewModelFactory extends Lambda<RevocationLeaveViewModel> implements Function2<Scope, ParametersHolder, RevocationLeaveViewModel> {
    public static final RevocationLeaveViewModelFactory INSTANCE = new RevocationLeaveViewModelFactory();

    @Override
    public final RevocationLeaveViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call constructs a separate view model; the OfficeApi lookup uses no qualifier, so a
        // missing default definition makes Koin throw here.
        return new RevocationLeaveViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public RevocationLeaveViewModelFactory() {
        super(2);
    }
}
