/*
 * Produces one new QuickFeedbackViewModel per invocation, injecting the OfficeApi resolved from
 * the Koin scope it is given.
 */
package app.di2;

import com.privira.ruiyun.mvi.feedback.viewmodel.QuickFeedbackViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class QuickFeedbackViewModelFactory extends Lambda<QuickFeedbackViewModel>
        implements Function2<Scope, ParametersHolder, QuickFeedbackViewModel> {
    /**
     * One stateless instance is shared by every caller.
     */
    public static final QuickFeedbackViewModelFactory INSTANCE = new QuickFeedbackViewModelFactory();

    @Override
    public final QuickFeedbackViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // With no qualifier or parameters, Koin either picks the unqualified OfficeApi definition
        // or fails the call.
        return new QuickFeedbackViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public QuickFeedbackViewModelFactory() {
        // Declares arity 2 to the Kotlin Lambda base.
        super(2);
    }
}
