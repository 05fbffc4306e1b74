/*
 * Returns a new SearchChatRecordViewModel built with its no-argument constructor. The Koin Scope
 * and ParametersHolder are only null-checked, so nothing is resolved from the scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.searchchatrecord.viewmodel.SearchChatRecordViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** @noinspection LocalVariableName*/
public final class SearchChatRecordViewModelFactory extends Lambda<SearchChatRecordViewModel> implements Function2<Scope, ParametersHolder, SearchChatRecordViewModel> {
    public static final SearchChatRecordViewModelFactory INSTANCE = new SearchChatRecordViewModelFactory();

    @Override
    public final SearchChatRecordViewModel invoke(Scope scope, ParametersHolder parameters) {
        // These checks still reject null input, even though neither value feeds into construction.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new SearchChatRecordViewModel();
    }

    public SearchChatRecordViewModelFactory() {
        // Two, for the two Function2 arguments.
        super(2);
    }
}
