/*
 * Creates a ChatImageListViewModel with no dependencies. invoke only null-checks the Koin Scope
 * and ParametersHolder and then calls the no-argument constructor, so nothing is resolved from the
 * scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.chatimagelist.viewmodel.ChatImageListViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** @noinspection LocalVariableName*/
public final class ChatImageListViewModelFactory extends Lambda<ChatImageListViewModel> implements Function2<Scope, ParametersHolder, ChatImageListViewModel> {
    public static final ChatImageListViewModelFactory INSTANCE = new ChatImageListViewModelFactory();

    @Override
    public final ChatImageListViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A new instance is made per call, and no state is carried between invocations.
        return new ChatImageListViewModel();
    }

    public ChatImageListViewModelFactory() {
        // Arity 2, as Function2 requires.
        super(2);
    }
}
