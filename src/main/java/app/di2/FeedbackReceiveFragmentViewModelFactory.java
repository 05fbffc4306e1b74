/*
 * Builds one new FeedbackReceiveFragmentViewModel per call. It takes the Koin scope and parameter
 * holder as its two arguments and the OfficeApi from the scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.feedback.viewmodel.FeedbackReceiveFragmentViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FeedbackReceiveFragmentViewModelFactory extends Lambda<FeedbackReceiveFragmentViewModel>
        implements Function2<Scope, ParametersHolder, FeedbackReceiveFragmentViewModel> {
    public static final FeedbackReceiveFragmentViewModelFactory INSTANCE = new FeedbackReceiveFragmentViewModelFactory();

    @Override
    public final FeedbackReceiveFragmentViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Each check throws on a null argument, so invoke never reaches the lookup with a null
        // scope.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new FeedbackReceiveFragmentViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public FeedbackReceiveFragmentViewModelFactory() {
        // Arity 2 is handed to the Kotlin Lambda base to match Function2.
        super(2);
    }
}
