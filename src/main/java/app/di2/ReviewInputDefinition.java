/*
 * Koin definition for ReviewInputViewModel: invoke pulls OfficeApi from the scope and returns a
 * newly constructed view model using it.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.ReviewInputViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ReviewInputDefinition extends Lambda<ReviewInputViewModel> implements Function2<Scope, ParametersHolder, ReviewInputViewModel> {

    /**
     * No fields, so the shared INSTANCE is reused for every call.
     */
    public static final ReviewInputDefinition INSTANCE = new ReviewInputDefinition();

    public ReviewInputDefinition() {
        super(2);
    }

    @Override
    public final ReviewInputViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Both arguments are null-checked, though only the scope is used afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolved by type only.
        return new ReviewInputViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
