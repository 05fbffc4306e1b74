/*
 * Serves as a Kotlin Function2 from a Koin scope and a parameter holder to a fresh
 * FeedbackCommitFragmentViewModel. Its only constructor argument is the OfficeApi resolved from
 * that scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.feedback.viewmodel.FeedbackCommitFragmentViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FeedbackCommitFragmentViewModelFactory extends Lambda<FeedbackCommitFragmentViewModel>
        implements Function2<Scope, ParametersHolder, FeedbackCommitFragmentViewModel> {
    /**
     * The class is stateless, so every caller can share this one instance.
     */
    public static final FeedbackCommitFragmentViewModelFactory INSTANCE = new FeedbackCommitFragmentViewModelFactory();

    @Override
    public final FeedbackCommitFragmentViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier and no parameters are passed to get, so the unqualified OfficeApi
        // definition is chosen.
        return new FeedbackCommitFragmentViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public FeedbackCommitFragmentViewModelFactory() {
        super(2);
    }
}
