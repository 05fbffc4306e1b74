/*
 * Creates a SearchContactActivityViewModel with no injected dependencies. invoke verifies that the
 * Koin Scope and ParametersHolder are non-null and then calls the parameterless constructor,
 * returning a new instance each time.
 */
package app.di2;

import com.privira.ruiyun.mvi.searchcontact.viewmodel.SearchContactActivityViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** @noinspection LocalVariableName*/
public final class SearchContactActivityViewModelFactory extends Lambda<SearchContactActivityViewModel> implements Function2<Scope, ParametersHolder, SearchContactActivityViewModel> {
    public static final SearchContactActivityViewModelFactory INSTANCE = new SearchContactActivityViewModelFactory();

    @Override
    public final SearchContactActivityViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The scope is not consulted, so this view model receives nothing from Koin's registered
        // definitions.
        return new SearchContactActivityViewModel();
    }

    public SearchContactActivityViewModelFactory() {
        super(2);
    }
}
